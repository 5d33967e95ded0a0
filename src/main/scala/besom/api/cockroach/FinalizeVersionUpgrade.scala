/*
 * Declares a resource holding a cluster id and a CockroachDB version, and a function that
 * registers it through the context under a fixed type token. Fields of the registered resource are
 * then read as Outputs.
 */
package besom.api.cockroach

import besom.*
import besom.types.*

final case class FinalizeVersionUpgrade private (urn: Output[URN], id: Output[ResourceId], clusterId: Output[String], cockroachVersion: Output[String])
    extends CustomResource
  derives ResourceDecoder

object FinalizeVersionUpgrade:
  // lets the fields be read straight off an Output of the resource
  given outputOps: {} with
    extension (output: Output[FinalizeVersionUpgrade])
      /**
       * flatMap is used because each field is itself an Output, so map would nest it as
       * Output[Output[...]].
       */
      def urn: Output[besom.types.URN] = output.flatMap(resource =>
        resource.urn
      )
      def id: Output[ResourceId] = output.flatMap(resource =>
        resource.id
      )
      def clusterId: Output[String] = output.flatMap(resource =>
        resource.clusterId
      )
      def cockroachVersion: Output[String] = output.flatMap(resource =>
        resource.cockroachVersion
      )

/**
 * The resource is created only by asking the context to register it; opts default to empty
 * options.
 */
def finalizeVersionUpgrade(using
  ctx: Context
)(
  name: NonEmptyString,
  args: FinalizeVersionUpgradeArgs,
  opts: CustomResourceOptions = CustomResourceOptions()
): Output[FinalizeVersionUpgrade] = ctx.registerResource[FinalizeVersionUpgrade, FinalizeVersionUpgradeArgs]("cockroach:index/finalizeVersionUpgrade:FinalizeVersionUpgrade", name, args, opts)
