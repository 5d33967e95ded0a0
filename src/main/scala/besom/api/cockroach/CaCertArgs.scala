package besom.api.cockroach

import besom.internal.{ArgsEncoder, Context, Input, Output}

/**
 * The constructor is private, so values are built only through the companion apply.
 */
final case class CaCertArgs private (
  clusterId: Output[String]
) derives ArgsEncoder

object CaCertArgs:
  def apply(clusterId: Input[String])(using Context): CaCertArgs =
    new CaCertArgs(clusterId = clusterId.asOutput(isSecret = false))
end CaCertArgs
