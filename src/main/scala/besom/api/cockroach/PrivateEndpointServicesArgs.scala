/*
 * Collects a cluster id and an optional list of endpoint services, each of which may be a value or
 * an Output. The companion apply makes both fields non-secret Outputs for the derived ArgsEncoder.
 */
package besom.api.cockroach

import besom.api.cockroach.inputs.*
import besom.internal.{ArgsEncoder, Context, Input, Output}

/**
 * The constructor is private, so values are built only through the companion apply.
 */
final case class PrivateEndpointServicesArgs private (
  clusterId: Output[String],
  services: Output[Option[List[PrivateEndpointServicesServiceArgs]]]
) derives ArgsEncoder

object PrivateEndpointServicesArgs:
  def apply(
    clusterId: Input[String],
    services: Input.Optional[List[Input[PrivateEndpointServicesServiceArgs]]] = None
  )(using Context): PrivateEndpointServicesArgs =
    new PrivateEndpointServicesArgs(
      clusterId = clusterId.asOutput(isSecret = false),
      services = services.asOptionOutput(isSecret = false)
    )
end PrivateEndpointServicesArgs
