/*
 * Collects the arguments for a cluster, with the companion apply converting each Input to a
 * non-secret Output for the derived ArgsEncoder. cloudProvider, name and regions must be given.
 * cockroachVersion, dedicated and serverless default to None, so this type accepts a dedicated
 * block, a serverless block, or neither.
 */
package besom.api.cockroach

import besom.api.cockroach.inputs.*
import besom.internal.{ArgsEncoder, Context, Input, Output}

/**
 * The constructor is private, so values are built only through the companion apply, which turns
 * each Input into an Output.
 */
final case class ClusterArgs private (
  cloudProvider: Output[String],
  cockroachVersion: Output[Option[String]],
  dedicated: Output[Option[ClusterDedicatedArgs]],
  name: Output[String],
  regions: Output[List[ClusterRegionArgs]],
  serverless: Output[Option[ClusterServerlessArgs]]
) derives ArgsEncoder

object ClusterArgs:
  /**
   * Each region may itself be a value or an Output; ArgsAndOutputsTest shows they keep their
   * order.
   */
  def apply(
    cloudProvider: Input[String],
    cockroachVersion: Input.Optional[String] = None,
    dedicated: Input.Optional[ClusterDedicatedArgs] = None,
    name: Input[String],
    regions: Input[List[Input[ClusterRegionArgs]]],
    serverless: Input.Optional[ClusterServerlessArgs] = None
  )(using Context): ClusterArgs =
    new ClusterArgs(
      cloudProvider = cloudProvider.asOutput(isSecret = false),
      cockroachVersion = cockroachVersion.asOptionOutput(isSecret = false),
      dedicated = dedicated.asOptionOutput(isSecret = false),
      name = name.asOutput(isSecret = false),
      regions = regions.asOutput(isSecret = false),
      serverless = serverless.asOptionOutput(isSecret = false)
    )
end ClusterArgs
