/*
 * Declares a CockroachDB maintenance-window resource whose fields are all Outputs and registers it
 * with the Besom engine, which decodes the result through the derived ResourceDecoder.
 */
package besom.api.cockroach

import besom.internal.*

final case class MaintenanceWindow private (
  urn: Output[besom.types.URN],
  id: Output[besom.types.ResourceId],
  clusterId: Output[String],
  offsetDuration: Output[Int],
  windowDuration: Output[Int]
) extends CustomResource derives ResourceDecoder

object MaintenanceWindow:
  /**
   * Each extension lets code read a field straight from an Output[MaintenanceWindow], using
   * flatMap to reach the nested Output.
   */
  given outputOps: {} with
    extension (output: Output[MaintenanceWindow])
      def urn: Output[besom.types.URN] = output.flatMap(_.urn)
      def id: Output[besom.types.ResourceId] = output.flatMap(_.id)
      def clusterId: Output[String] = output.flatMap(_.clusterId)
      def offsetDuration: Output[Int] = output.flatMap(_.offsetDuration)
      def windowDuration: Output[Int] = output.flatMap(_.windowDuration)

def maintenanceWindow(using ctx: besom.types.Context)(
  name: besom.util.NonEmptyString,
  args: MaintenanceWindowArgs,
  opts: besom.CustomResourceOptions = besom.CustomResourceOptions()
): Output[MaintenanceWindow] =
  // The token string names the resource type sent with the name, args and options.
  ctx.registerResource[MaintenanceWindow, MaintenanceWindowArgs]("cockroach:index/maintenanceWindow:MaintenanceWindow", name, args, opts)
