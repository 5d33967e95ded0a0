/*
 * Converts caller inputs for a CMEK resource into a record of Outputs that ArgsEncoder can
 * serialise, built through the companion apply because the constructor is private.
 */
package besom.api.cockroach
import besom.api.cockroach.inputs.*
import besom.internal.Context
import besom.internal.Input
import besom.internal.Output
import besom.internal.ArgsEncoder
final case class CmekArgs private (
  additionalRegions: Output[Option[List[CmekAdditionalRegionArgs]]],
  clusterId: Output[String],
  regions: Output[List[CmekRegionArgs]],
  status: Output[Option[String]]
) derives ArgsEncoder

object CmekArgs:
  /**
   * Optional inputs default to None and become Output of Option, clusterId and regions must be
   * supplied, and every field is marked non-secret.
   */
  def apply(
    additionalRegions: Input.Optional[List[Input[CmekAdditionalRegionArgs]]] = None,
    clusterId: Input[String],
    regions: Input[List[Input[CmekRegionArgs]]],
    status: Input.Optional[String] = None
  )(using Context): CmekArgs =
    new CmekArgs(
      additionalRegions = additionalRegions.asOptionOutput(isSecret = false),
      clusterId = clusterId.asOutput(isSecret = false),
      regions = regions.asOutput(isSecret = false),
      status = status.asOptionOutput(isSecret = false)
    )
end CmekArgs
