/*
 * Declares a Pulumi custom resource holding a cluster id and its private endpoint services,
 * decoded through ResourceDecoder. It adds field accessors on an Output of the resource and a
 * constructor that registers it with the engine.
 */
package besom.api.cockroach

import besom.*
import besom.internal.*

/** The pulumi resource that represents a [[PrivateEndpointServices]].
  */
final case class PrivateEndpointServices private (
  urn: Output[URN],
  id: Output[ResourceId],
  clusterId: Output[String],
  services: Output[List[outputs.PrivateEndpointServicesService]]
) extends CustomResource derives ResourceDecoder
object PrivateEndpointServices:
  given outputOps: {} with
    /**
     * Each accessor flatMaps into the matching field, so callers get a flat Output instead of a
     * nested Output.
     */
    extension (output: Output[PrivateEndpointServices])
      def urn: Output[URN] = output.flatMap(_.urn)
      def id: Output[ResourceId] = output.flatMap(_.id)
      def clusterId: Output[String] = output.flatMap(_.clusterId)
      def services: Output[List[outputs.PrivateEndpointServicesService]] = output.flatMap(_.services)
end PrivateEndpointServices

def privateEndpointServices(using ctx: Context)(
  name: NonEmptyString,
  args: PrivateEndpointServicesArgs,
  opts: CustomResourceOptions = CustomResourceOptions()
): Output[PrivateEndpointServices] =
  // The type token string tells the engine which provider resource to create for the given name,
  // args and options.
  ctx.registerResource[PrivateEndpointServices, PrivateEndpointServicesArgs](
    "cockroach:index/privateEndpointServices:PrivateEndpointServices",
    name,
    args,
    opts
  )
