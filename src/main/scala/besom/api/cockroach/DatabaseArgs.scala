/*
 * Holds a database's cluster id and name as Outputs, encoded as resource arguments through the
 * derived ArgsEncoder.
 */
package besom.api.cockroach

import besom.types.*

final case class DatabaseArgs private (
  clusterId: Output[String],
  name: Output[String]
) derives besom.internal.ArgsEncoder

object DatabaseArgs {
  def apply(
    clusterId: Input[String],
    name: Input[String]
  )(using Context): DatabaseArgs =
    // Converts each Input to an Output here, because the private constructor only accepts Outputs.
    new DatabaseArgs(clusterId = clusterId.asOutput(), name = name.asOutput())
}
