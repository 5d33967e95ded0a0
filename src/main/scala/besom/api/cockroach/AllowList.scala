/*
 * Describes a provider resource whose fields resolve later as Outputs, lets callers read any field
 * directly from an Output of the resource, and creates instances by registering them through the
 * Context under a fixed type token.
 */
package besom.api.cockroach

import besom.internal.*

/**
 * The private constructor blocks direct construction from outside, so values are expected to come
 * through the derived ResourceDecoder.
 */
final case class AllowList private(urn: Output[String], id: Output[String], cidrIp: Output[String], cidrMask: Output[Int], clusterId: Output[String], name: Output[Option[String]], sql: Output[Boolean], ui: Output[Boolean]) extends CustomResource derives ResourceDecoder

object AllowList:
  given outputOps: {} with
    /**
     * Each accessor flatMaps into the resource, so allowList(...).cidrMask gives an Output[Int]
     * without an explicit flatMap.
     */
    extension (output: Output[AllowList])
      def urn: Output[String]                     = output.flatMap(_.urn)
      def id: Output[String]                      = output.flatMap(_.id)
      def cidrIp: Output[String]                  = output.flatMap(_.cidrIp)
      def cidrMask: Output[Int]                   = output.flatMap(_.cidrMask)
      def clusterId: Output[String]               = output.flatMap(_.clusterId)
      def name: Output[Option[String]]            = output.flatMap(_.name)
      def sql: Output[Boolean]                    = output.flatMap(_.sql)
      def ui: Output[Boolean]                     = output.flatMap(_.ui)
  end outputOps
end AllowList

def allowList(using ctx: Context)(name: besom.types.NonEmptyString, args: AllowListArgs, opts: CustomResourceOptions = besom.CustomResourceOptions()): Output[AllowList] =
  // The string token tells the engine which provider resource type to create.
  ctx.registerResource[AllowList, AllowListArgs]("cockroach:index/allowList:AllowList", name, args, opts)
end allowList
