/*
 * Describes one log group inside LogExportConfigArgs. channels and logName are required, minLevel
 * and redact default to None, and the derived Encoder lets the group be encoded inside the
 * parent's groups list.
 */
package besom.api.cockroach.inputs

import besom.internal.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * Private constructor, so instances come from apply, which turns each Input into an Output.
 */
final case class LogExportConfigGroupArgs private (
  channels: Output[List[String]],
  logName: Output[String],
  minLevel: Output[Option[String]],
  redact: Output[Option[Boolean]]
) derives Encoder, ArgsEncoder

object LogExportConfigGroupArgs:
  def apply(
    channels: Input[List[Input[String]]],
    logName: Input[String],
    minLevel: Input.Optional[String] = None,
    redact: Input.Optional[Boolean] = None
  )(using Context): LogExportConfigGroupArgs =
    // Arguments are positional, so their order must match the fields.
    new LogExportConfigGroupArgs(
      channels.asOutput(),
      logName.asOutput(),
      minLevel.asOptionOutput(),
      redact.asOptionOutput()
    )
