/*
 * Decodes a dedicated cluster's optional hardware and network settings into a case class, with the
 * Decoder derived from its fields. Extension methods let callers read each field straight from an
 * Output of the class, or of an optional one, without mapping by hand.
 */
package besom.api.cockroach.outputs

import besom.internal.Decoder
import besom.types.Output

/**
 * Every field is an Option, so a setting that is absent decodes to None.
 */
final case class ClusterDedicated private (
  diskIops: Option[Int],
  machineType: Option[String],
  memoryGib: Option[Double],
  numVirtualCpus: Option[Int],
  privateNetworkVisibility: Option[Boolean],
  storageGib: Option[Int]
) derives Decoder

object ClusterDedicated:
  /**
   * Each accessor just maps the wrapped value, so it yields its field once the source Output does.
   */
  given outputOps: {} with
    extension (output: Output[ClusterDedicated])
      def diskIops: Output[Option[Int]] = output.map(_.diskIops)
      def machineType: Output[Option[String]] = output.map(_.machineType)
      def memoryGib: Output[Option[Double]] = output.map(_.memoryGib)
      def numVirtualCpus: Output[Option[Int]] = output.map(_.numVirtualCpus)
      def privateNetworkVisibility: Output[Option[Boolean]] = output.map(_.privateNetworkVisibility)
      def storageGib: Output[Option[Int]] = output.map(_.storageGib)
    end extension

  given optionOutputOps: {} with
    extension (output: Output[Option[ClusterDedicated]])
      /**
       * flatMap collapses the two Options into one, so a missing cluster and a missing field both
       * give None; for example, None and Some(cluster with diskIops None) each yield None.
       */
      def diskIops: Output[Option[Int]] = output.map(_.flatMap(_.diskIops))
      def machineType: Output[Option[String]] = output.map(_.flatMap(_.machineType))
      def memoryGib: Output[Option[Double]] = output.map(_.flatMap(_.memoryGib))
      def numVirtualCpus: Output[Option[Int]] = output.map(_.flatMap(_.numVirtualCpus))
      def privateNetworkVisibility: Output[Option[Boolean]] = output.map(_.flatMap(_.privateNetworkVisibility))
      def storageGib: Output[Option[Int]] = output.map(_.flatMap(_.storageGib))
    end extension
end ClusterDedicated
