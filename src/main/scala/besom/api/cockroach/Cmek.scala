/*
 * Declares the Cmek resource, whose every field is an Output resolved after registration, plus
 * extension methods that reach those fields from an Output[Cmek]. The cmek function creates one by
 * registering CmekArgs through the Context.
 */
package besom.api.cockroach

import besom.CustomResourceOptions
import besom.api.cockroach.outputs.CmekAdditionalRegion
import besom.api.cockroach.outputs.CmekRegion
import besom.internal.Context
import besom.internal.CustomResource
import besom.internal.Output
import besom.internal.ResourceDecoder
import besom.types.ResourceId
import besom.types.URN
import besom.util.NonEmptyString

/**
 * The constructor is private, so values come from the derived ResourceDecoder rather than direct
 * construction.
 */
final case class Cmek private (
  urn: Output[besom.types.URN],
  id: Output[besom.types.ResourceId],
  additionalRegions: Output[Option[List[CmekAdditionalRegion]]],
  clusterId: Output[String],
  regions: Output[List[CmekRegion]],
  status: Output[String]
) extends CustomResource derives ResourceDecoder
object Cmek:
  /**
   * Each extension uses flatMap, so a field read from an Output[Cmek] gives Output[field] instead
   * of a nested Output.
   */
  given outputOps: {} with
    extension (output: Output[Cmek])
      def urn: Output[URN]                        = output.flatMap(_.urn)
      def id: Output[ResourceId]                  = output.flatMap(_.id)
      def additionalRegions: Output[Option[List[CmekAdditionalRegion]]] =
        output.flatMap(_.additionalRegions)
      def clusterId: Output[String] = output.flatMap(_.clusterId)
      def regions: Output[List[CmekRegion]] =
        output.flatMap(_.regions)
      def status: Output[String] = output.flatMap(_.status)

def cmek(using ctx: Context)(
  name: NonEmptyString,
  args: CmekArgs,
  opts: CustomResourceOptions = CustomResourceOptions()
): Output[Cmek] =
  // The string names the resource kind; name, args and opts are passed on unchanged.
  ctx.registerResource[Cmek, CmekArgs](
    "cockroach:index/cmek:Cmek",
    name,
    args,
    opts
  )
