/*
 * Holds one decoded cluster region (name, node count, primary flag, SQL and UI DNS names), plus
 * extension methods that read each field straight from an Output or an Output of Option without
 * mapping by hand.
 */
package besom.api.cockroach.outputs

import besom.types.Output

/**
 * The constructor is private, so outside code gets values through the derived Decoder.
 */
final case class GetCockroachClusterRegion private (
  name: String,
  nodeCount: Int,
  primary: Boolean,
  sqlDns: String,
  uiDns: String
) derives besom.internal.Decoder

object GetCockroachClusterRegion:

  given outputOps: {} with
    extension (output: Output[GetCockroachClusterRegion])
      def name: Output[String]      = output.map(_.name)
      def nodeCount: Output[Int]    = output.map(_.nodeCount)
      def primary: Output[Boolean]  = output.map(_.primary)
      def sqlDns: Output[String]    = output.map(_.sqlDns)
      def uiDns: Output[String]     = output.map(_.uiDns)

  /**
   * When the region is absent, each accessor yields None rather than failing.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[GetCockroachClusterRegion]])
      def name: Output[Option[String]]     = output.map(_.map(_.name))
      def nodeCount: Output[Option[Int]]   = output.map(_.map(_.nodeCount))
      def primary: Output[Option[Boolean]] = output.map(_.map(_.primary))
      def sqlDns: Output[Option[String]]   = output.map(_.map(_.sqlDns))
      def uiDns: Output[Option[String]]    = output.map(_.map(_.uiDns))
end GetCockroachClusterRegion
