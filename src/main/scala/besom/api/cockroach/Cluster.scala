/*
 * Models a remote cluster resource whose properties all arrive as Outputs, and registers new
 * clusters through the runtime context. The cluster function passes the name, args and options to
 * the context under a fixed type token, and the result is decoded into Cluster by the derived
 * ResourceDecoder. The companion's extension methods then let callers read each property straight
 * from an Output[Cluster] without unwrapping it first.
 */
package besom.api.cockroach

import besom.internal.{CustomResource, Output, ResourceDecoder}
import besom.util.*
import besom.types.*
import outputs.*

/**
 * Each field is its own Output, so each value resolves on its own; dedicated and serverless are
 * wrapped in Option, so either may be absent.
 */
final case class Cluster private (
  urn: Output[URN],
  id: Output[ResourceId],
  accountId: Output[String],
  cloudProvider: Output[String],
  clusterId: Output[String],
  cockroachVersion: Output[String],
  creatorId: Output[String],
  dedicated: Output[Option[ClusterDedicated]],
  name: Output[String],
  operationStatus: Output[String],
  plan: Output[String],
  regions: Output[List[ClusterRegion]],
  serverless: Output[Option[ClusterServerless]],
  state: Output[String],
  upgradeStatus: Output[String]
) extends CustomResource derives ResourceDecoder

object Cluster:
  given outputOps: {} with
    /**
     * Each accessor uses flatMap, so reading a field gives a flat Output[T] rather than a nested
     * Output[Output[T]].
     */
    extension (output: Output[Cluster])
      def urn: Output[URN]                                   = output.flatMap(_.urn)
      def id: Output[ResourceId]                             = output.flatMap(_.id)
      def accountId: Output[String]                          = output.flatMap(_.accountId)
      def cloudProvider: Output[String]                      = output.flatMap(_.cloudProvider)
      def clusterId: Output[String]                          = output.flatMap(_.clusterId)
      def cockroachVersion: Output[String]                   = output.flatMap(_.cockroachVersion)
      def creatorId: Output[String]                          = output.flatMap(_.creatorId)
      def dedicated: Output[Option[ClusterDedicated]]        = output.flatMap(_.dedicated)
      def name: Output[String]                               = output.flatMap(_.name)
      def operationStatus: Output[String]                    = output.flatMap(_.operationStatus)
      def plan: Output[String]                               = output.flatMap(_.plan)
      def regions: Output[List[ClusterRegion]]               = output.flatMap(_.regions)
      def serverless: Output[Option[ClusterServerless]]      = output.flatMap(_.serverless)
      def state: Output[String]                              = output.flatMap(_.state)
      def upgradeStatus: Output[String]                      = output.flatMap(_.upgradeStatus)

/**
 * The Context is taken as a using parameter, and opts defaults to an empty CustomResourceOptions.
 */
def cluster(using ctx: besom.types.Context)(
  name: NonEmptyString,
  args: ClusterArgs,
  opts: besom.CustomResourceOptions = besom.CustomResourceOptions()
): Output[Cluster] =
  // The string is the type token the resource is registered under; changing it registers a
  // different resource type.
  ctx.registerResource[Cluster, ClusterArgs]("cockroach:index/cluster:Cluster", name, args, opts)
