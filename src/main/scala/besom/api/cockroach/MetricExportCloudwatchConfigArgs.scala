/*
 * Holds the settings for exporting metrics to CloudWatch as Outputs, built only through the
 * companion apply, which lifts plain or optional Inputs so the derived ArgsEncoder can encode the
 * case class.
 */
package besom.api.cockroach

import besom.internal.{ArgsEncoder, Context, Output}
import besom.types.Input

final case class MetricExportCloudwatchConfigArgs private (
  clusterId: Output[String],
  logGroupName: Output[Option[String]],
  roleArn: Output[String],
  targetRegion: Output[Option[String]]
) derives ArgsEncoder
object MetricExportCloudwatchConfigArgs:
  /**
   * Only clusterId and roleArn must be given, because logGroupName and targetRegion default to
   * None and go through asOptionOutput instead.
   */
  def apply(
    clusterId: Input[String],
    logGroupName: Input.Optional[String] = None,
    roleArn: Input[String],
    targetRegion: Input.Optional[String] = None
  )(using Context): MetricExportCloudwatchConfigArgs =
    new MetricExportCloudwatchConfigArgs(
      clusterId = clusterId.asOutput(),
      logGroupName = logGroupName.asOptionOutput(),
      roleArn = roleArn.asOutput(),
      targetRegion = targetRegion.asOptionOutput()
    )
