/*
 * Bundles two integer usage limits as Output values, which the companion's apply converts from
 * Input values, and derives Encoder and ArgsEncoder for them.
 */
package besom.api.cockroach.inputs

import besom.internal.{ArgsEncoder, Encoder}
import besom.types.{Input, Context, Output}

/**
 * The private constructor sends outside callers through the companion's apply.
 */
final case class ClusterServerlessUsageLimitsArgs private (
  requestUnitLimit: Output[Int],
  storageMibLimit: Output[Int]
) derives Encoder,
    ArgsEncoder

object ClusterServerlessUsageLimitsArgs:
  def apply(
    requestUnitLimit: Input[Int],
    storageMibLimit: Input[Int]
  )(using Context): ClusterServerlessUsageLimitsArgs =
    new ClusterServerlessUsageLimitsArgs(
      requestUnitLimit = requestUnitLimit.asOutput(),
      storageMibLimit = storageMibLimit.asOutput()
    )
