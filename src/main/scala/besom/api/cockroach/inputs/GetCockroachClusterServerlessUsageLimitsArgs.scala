/*
 * Holds a serverless cluster's request-unit and storage limits as Outputs, which the derived
 * Encoder and ArgsEncoder turn into invocation arguments.
 */
package besom.api.cockroach.inputs

import besom.internal.{ArgsEncoder, Encoder}
import besom.types.{Context, Input, Output}

//noinspection ScalaFileName,TypeAnnotation
final case class GetCockroachClusterServerlessUsageLimitsArgs private (
  requestUnitLimit: Output[Int],
  storageMibLimit: Output[Int]
) derives Encoder,
      ArgsEncoder

object GetCockroachClusterServerlessUsageLimitsArgs:
  /**
   * Converts each Input to an Output marked non-secret, which needs the given Context; because the
   * constructor is private, outside callers build these arguments through this method.
   */
  def apply(requestUnitLimit: Input[Int], storageMibLimit: Input[Int])(using Context): GetCockroachClusterServerlessUsageLimitsArgs =
    new GetCockroachClusterServerlessUsageLimitsArgs(
      requestUnitLimit = requestUnitLimit.asOutput(isSecret = false),
      storageMibLimit = storageMibLimit.asOutput(isSecret = false)
    )
