/*
 * Models a private endpoint connection resource whose fields arrive as Outputs, decoded by the
 * derived ResourceDecoder. It adds accessors that read single fields from an Output of the whole
 * resource, and a function that registers the resource through the Context.
 */
package besom.api.cockroach

import besom.*
import besom.internal.*

import besom.util.NonEmptyString

final case class PrivateEndpointConnection private (
  urn: Output[URN],
  id: Output[ResourceId],
  cloudProvider: Output[String],
  clusterId: Output[String],
  endpointId: Output[String],
  regionName: Output[String],
  serviceId: Output[String]
) extends CustomResource derives ResourceDecoder

object PrivateEndpointConnection:
  given outputOps: {} with
    /**
     * Each accessor flatMaps the field's own Output out of the resource, so callers never hold a
     * nested Output.
     */
    extension (output: Output[PrivateEndpointConnection])
      def urn: Output[URN] = output.flatMap(_.urn)
      def id: Output[ResourceId] = output.flatMap(_.id)
      def cloudProvider: Output[String] = output.flatMap(_.cloudProvider)
      def clusterId: Output[String] = output.flatMap(_.clusterId)
      def endpointId: Output[String] = output.flatMap(_.endpointId)
      def regionName: Output[String] = output.flatMap(_.regionName)
      def serviceId: Output[String] = output.flatMap(_.serviceId)
end PrivateEndpointConnection

/**
 * Sends the type token, name, args and options to the Context for registration, using default
 * options when none are passed.
 */
def privateEndpointConnection(using ctx: Context)(
  name: NonEmptyString,
  args: PrivateEndpointConnectionArgs,
  opts: CustomResourceOptions = CustomResourceOptions()
): Output[PrivateEndpointConnection] = ctx.registerResource[PrivateEndpointConnection, PrivateEndpointConnectionArgs]("cockroach:index/privateEndpointConnection:PrivateEndpointConnection", name, args, opts)
