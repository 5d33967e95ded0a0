/*
 * Builds maintenance window arguments from a cluster id and two integer durations, lifting each
 * Input into an Output so the derived ArgsEncoder can serialize them.
 */
package besom.api.cockroach

import besom.Input
import besom.internal.ArgsEncoder
import besom.types.{Context, Output}

/**
 * The private constructor means callers go through apply.
 */
final case class MaintenanceWindowArgs private (
  clusterId: Output[String],
  offsetDuration: Output[Int],
  windowDuration: Output[Int]
) derives ArgsEncoder

object MaintenanceWindowArgs:
  def apply(clusterId: Input[String], offsetDuration: Input[Int], windowDuration: Input[Int])(using
    Context
  ): MaintenanceWindowArgs =
    // Each asOutput call needs the Context given to apply.
    new MaintenanceWindowArgs(clusterId.asOutput(), offsetDuration.asOutput(), windowDuration.asOutput())
