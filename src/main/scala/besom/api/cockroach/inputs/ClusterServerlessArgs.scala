package besom.api.cockroach.inputs

import besom.internal.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * Private constructor, so instances come from apply; omitting usageLimits leaves it as None.
 */
final case class ClusterServerlessArgs private (
  usageLimits: Output[Option[ClusterServerlessUsageLimitsArgs]]
) derives Encoder, ArgsEncoder

object ClusterServerlessArgs:
  def apply(usageLimits: Input.Optional[ClusterServerlessUsageLimitsArgs] = None)(using Context): ClusterServerlessArgs =
    new ClusterServerlessArgs(usageLimits.asOptionOutput())
