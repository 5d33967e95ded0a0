package besom.api.cockroach.outputs

import besom.internal.Decoder
import besom.types.Output

/**
 * The constructor is private, so values come from the derived Decoder.
 */
final case class GetCockroachClusterServerlessUsageLimits private(
  /**
  * Limit on the Request Units the serverless cluster may consume.
  */    
  requestUnitLimit: Int,
  /**
  * Limit on the storage, in MiB, the serverless cluster may consume.
  */    
  storageMibLimit: Int,
) derives Decoder

object GetCockroachClusterServerlessUsageLimits {
  given outputOps: {} with
    extension (output: Output[GetCockroachClusterServerlessUsageLimits])
      def requestUnitLimit: Output[Int] = output.map(_.requestUnitLimit)
      def storageMibLimit: Output[Int] = output.map(_.storageMibLimit)
  end outputOps

  /**
   * Missing limits stay None: each field is read inside the Option, so absent usage limits never
   * fail the Output.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[GetCockroachClusterServerlessUsageLimits]])
      def requestUnitLimit: Output[Option[Int]] = output.map(_.map(_.requestUnitLimit))
      def storageMibLimit: Output[Option[Int]] = output.map(_.map(_.storageMibLimit))
  end optionOutputOps
}
