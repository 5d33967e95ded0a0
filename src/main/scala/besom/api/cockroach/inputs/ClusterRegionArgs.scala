/*
 * Region input: apply lifts each argument to an Output, and the derived encoders turn the result
 * into a property map.
 */
package besom.api.cockroach.inputs

import besom.internal.{ArgsEncoder, Context, Encoder, Input, Output}

final case class ClusterRegionArgs private (
  name: Output[String],
  nodeCount: Output[Option[Int]],
  primary: Output[Option[Boolean]]
) derives Encoder, ArgsEncoder

object ClusterRegionArgs:
  def apply(
    name: Input[String],
    nodeCount: Input.Optional[Int] = None,
    primary: Input.Optional[Boolean] = None
  )(using Context): ClusterRegionArgs =
    // An omitted nodeCount or primary becomes None, which the encoder leaves out of the map.
    new ClusterRegionArgs(
      name.asOutput(),
      nodeCount.asOptionOutput(),
      primary.asOptionOutput()
    )
