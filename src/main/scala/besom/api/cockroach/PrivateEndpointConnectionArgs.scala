package besom.api.cockroach

import besom.internal.{ArgsEncoder, Context, Input, Output}

/**
 * The constructor is private, so values are built only through the companion apply.
 */
final case class PrivateEndpointConnectionArgs private (
  clusterId: Output[String],
  endpointId: Output[String]
) derives ArgsEncoder

object PrivateEndpointConnectionArgs:
  def apply(clusterId: Input[String], endpointId: Input[String])(using Context): PrivateEndpointConnectionArgs =
    new PrivateEndpointConnectionArgs(
      clusterId = clusterId.asOutput(isSecret = false),
      endpointId = endpointId.asOutput(isSecret = false)
    )
end PrivateEndpointConnectionArgs
