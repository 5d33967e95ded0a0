/*
 * Holds a dedicated cluster's decoded hardware settings and lets callers read each setting
 * straight from an Output, or from an Output of an optional value, without mapping by hand.
 */
package besom.api.cockroach.outputs

import besom.internal.Decoder
import besom.types.Output

/**
 * The private constructor stops callers from building instances directly; the derived Decoder
 * supplies them from decoded data.
 */
final case class GetCockroachClusterDedicated private (
  diskIops: Int,
  machineType: String,
  memoryGib: Double,
  numVirtualCpus: Int,
  privateNetworkVisibility: Boolean,
  storageGib: Int
) derives Decoder

object GetCockroachClusterDedicated {
  /**
   * Each accessor is a single map that returns a new Output of one field and leaves the original
   * Output unchanged.
   */
  given outputOps: {} with
    extension (output: Output[GetCockroachClusterDedicated])
      def diskIops: Output[Int] = output.map(_.diskIops)
      def machineType: Output[String] = output.map(_.machineType)
      def memoryGib: Output[Double] = output.map(_.memoryGib)
      def numVirtualCpus: Output[Int] = output.map(_.numVirtualCpus)
      def privateNetworkVisibility: Output[Boolean] = output.map(_.privateNetworkVisibility)
      def storageGib: Output[Int] = output.map(_.storageGib)

  /**
   * A None passes through as None, so an Output holding None gives an Output of None for
   * storageGib; the differing receiver types let these names match those above.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[GetCockroachClusterDedicated]])
      def diskIops: Output[Option[Int]] = output.map(_.map(_.diskIops))
      def machineType: Output[Option[String]] = output.map(_.map(_.machineType))
      def memoryGib: Output[Option[Double]] = output.map(_.map(_.memoryGib))
      def numVirtualCpus: Output[Option[Int]] = output.map(_.map(_.numVirtualCpus))
      def privateNetworkVisibility: Output[Option[Boolean]] = output.map(_.map(_.privateNetworkVisibility))
      def storageGib: Output[Option[Int]] = output.map(_.map(_.storageGib))
}
