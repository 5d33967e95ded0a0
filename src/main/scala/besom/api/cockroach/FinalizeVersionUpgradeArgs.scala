package besom.api.cockroach

import besom.internal.{ArgsEncoder, Context, Input, Output}

/**
 * The constructor is private, so values are built only through the companion apply.
 */
final case class FinalizeVersionUpgradeArgs private (
  clusterId: Output[String],
  cockroachVersion: Output[String]
) derives ArgsEncoder

object FinalizeVersionUpgradeArgs:
  def apply(clusterId: Input[String], cockroachVersion: Input[String])(using Context): FinalizeVersionUpgradeArgs =
    new FinalizeVersionUpgradeArgs(
      clusterId = clusterId.asOutput(isSecret = false),
      cockroachVersion = cockroachVersion.asOutput(isSecret = false)
    )
end FinalizeVersionUpgradeArgs
