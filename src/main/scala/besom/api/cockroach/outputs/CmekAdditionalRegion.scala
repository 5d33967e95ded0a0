package besom.api.cockroach.outputs

/**
 * An additional region has the same shape as a region.
 */
type CmekAdditionalRegion = CmekRegion
