/*
 * Region key input: apply lifts three required strings to Outputs, and the derived encoders emit
 * one map entry per field.
 */
package besom.api.cockroach.inputs

import besom.internal.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * Backticks only escape the keyword; the encoded entry is still named type.
 */
final case class CmekRegionKeyArgs private (
  authPrincipal: Output[String],
  `type`: Output[String],
  uri: Output[String]
) derives Encoder, ArgsEncoder

object CmekRegionKeyArgs:
  def apply(
    authPrincipal: Input[String],
    `type`: Input[String],
    uri: Input[String]
  )(using Context): CmekRegionKeyArgs =
    new CmekRegionKeyArgs(
      authPrincipal.asOutput(),
      `type`.asOutput(),
      uri.asOutput()
    )
