/*
 * Collects the arguments for a log export configuration. The companion apply converts each Input
 * to a non-secret Output and the derived ArgsEncoder encodes them. authPrincipal, clusterId,
 * logName, region and type are required, while groups and the top-level redact default to None.
 */
package besom.api.cockroach

import besom.api.cockroach.inputs.*
import besom.internal.{ArgsEncoder, Context, Input, Output}

/**
 * The constructor is private, so values are built only through the companion apply.
 */
final case class LogExportConfigArgs private (
  authPrincipal: Output[String],
  clusterId: Output[String],
  groups: Output[Option[List[LogExportConfigGroupArgs]]],
  logName: Output[String],
  redact: Output[Option[Boolean]],
  region: Output[String],
  `type`: Output[String]
) derives ArgsEncoder

object LogExportConfigArgs:
  /**
   * groups is optional as a whole, yet each group inside a given list may be a value or an Output.
   */
  def apply(
    authPrincipal: Input[String],
    clusterId: Input[String],
    groups: Input.Optional[List[Input[LogExportConfigGroupArgs]]] = None,
    logName: Input[String],
    redact: Input.Optional[Boolean] = None,
    region: Input[String],
    `type`: Input[String]
  )(using Context): LogExportConfigArgs =
    new LogExportConfigArgs(
      authPrincipal = authPrincipal.asOutput(isSecret = false),
      clusterId = clusterId.asOutput(isSecret = false),
      groups = groups.asOptionOutput(isSecret = false),
      logName = logName.asOutput(isSecret = false),
      redact = redact.asOptionOutput(isSecret = false),
      region = region.asOutput(isSecret = false),
      `type` = `type`.asOutput(isSecret = false)
    )
end LogExportConfigArgs
