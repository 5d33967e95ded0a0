package besom.api.cockroach.outputs

import besom.internal.Decoder
import besom.types.Output

/** Settings for each cluster region.
  */
final case class ClusterRegion private (
  /** The cloud provider region name.
    */
  name: String,
  /** The number of CockroachDB Request Units (serverless) or nodes (dedicated) in this region.
    */
  nodeCount: Option[Int],
  /** Designate a cluster's primary region. A cluster can only have one primary region.
    */
  primary: Option[Boolean],
  /** The per-region connection string in the standard format for Postgres clients.
    */
  sqlDns: Option[String],
  /** The per-region DNS name of the cluster's UI URL.
    */
  uiDns: Option[String]
) derives Decoder

/**
 * The constructor is private, so code outside this file gets instances from the derived Decoder
 * rather than by building them.
 */
object ClusterRegion:
  /**
   * These extensions let callers read one field straight from an Output without unwrapping it;
   * each accessor maps only the field it names.
   */
  given outputOps: {} with
    extension (output: Output[ClusterRegion])
      /** The cloud provider region name.
        */
      def name: Output[String] = output.map(_.name)

      /** The number of CockroachDB Request Units (serverless) or nodes (dedicated) in this region.
        */
      def nodeCount: Output[Option[Int]] = output.map(_.nodeCount)

      /** Designate a cluster's primary region. A cluster can only have one primary region.
        */
      def primary: Output[Option[Boolean]] = output.map(_.primary)

      /** The per-region connection string in the standard format for Postgres clients.
        */
      def sqlDns: Output[Option[String]] = output.map(_.sqlDns)

      /** The per-region DNS name of the cluster's UI URL.
        */
      def uiDns: Output[Option[String]] = output.map(_.uiDns)
    end extension
  end outputOps

  /**
   * Name uses map because it is required, while the rest use flatMap, so None can mean either no
   * region or an unset field.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[ClusterRegion]])
      /** The cloud provider region name.
        */
      def name: Output[Option[String]] = output.map(_.map(_.name))

      /** The number of CockroachDB Request Units (serverless) or nodes (dedicated) in this region.
        */
      def nodeCount: Output[Option[Int]] = output.map(_.flatMap(_.nodeCount))

      /** Designate a cluster's primary region. A cluster can only have one primary region.
        */
      def primary: Output[Option[Boolean]] = output.map(_.flatMap(_.primary))

      /** The per-region connection string in the standard format for Postgres clients.
        */
      def sqlDns: Output[Option[String]] = output.map(_.flatMap(_.sqlDns))

      /** The per-region DNS name of the cluster's UI URL.
        */
      def uiDns: Output[Option[String]] = output.map(_.flatMap(_.uiDns))
    end extension
  end optionOutputOps
