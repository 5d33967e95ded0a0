package besom.api.cockroach.outputs

import besom.internal.Decoder
import besom.types.Output

/**
 * The constructor is private, so instances come from the derived Decoder.
 */
final case class ClusterServerless private (
  usageLimits: Option[GetCockroachClusterServerlessUsageLimits]
) derives Decoder

object ClusterServerless:
  given outputOps: {} with
    extension (output: Output[ClusterServerless])
      def usageLimits: Output[Option[GetCockroachClusterServerlessUsageLimits]] = output.map(_.usageLimits)

  /**
   * A missing serverless block and missing usage limits both give None.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[ClusterServerless]])
      def usageLimits: Output[Option[GetCockroachClusterServerlessUsageLimits]] = output.map(_.flatMap(_.usageLimits))
end ClusterServerless
