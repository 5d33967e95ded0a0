/*
 * Holds the arguments for one CMEK region entry: a key, a region name and an optional status, each
 * kept as an Output so the derived encoders can serialize them.
 */
package besom.api.cockroach.inputs

import besom.internal.{ArgsEncoder, Context, Encoder, Input, Output}

final case class CmekRegionArgs private (
  key: Output[CmekRegionKeyArgs],
  region: Output[String],
  status: Output[Option[String]]
) derives Encoder, ArgsEncoder

object CmekRegionArgs:
  /**
   * Lifts each input into an Output under the given Context, since the constructor is private; an
   * omitted status becomes an Output holding None.
   */
  def apply(
    key: Input[CmekRegionKeyArgs],
    region: Input[String],
    status: Input.Optional[String] = None
  )(using Context): CmekRegionArgs =
    new CmekRegionArgs(
      key.asOutput(),
      region.asOutput(),
      status.asOptionOutput()
    )
