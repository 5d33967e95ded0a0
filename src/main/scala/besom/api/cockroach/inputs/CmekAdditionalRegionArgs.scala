package besom.api.cockroach.inputs

/**
 * An additional region has the same shape as a region.
 */
type CmekAdditionalRegionArgs = CmekRegionArgs
