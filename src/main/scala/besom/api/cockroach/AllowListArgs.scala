/*
 * Collects the arguments for an allow-list entry. The companion apply accepts each field as a
 * plain value or an Output and converts it to a non-secret Output, and the derived ArgsEncoder
 * turns the result into a property map. Only name may be omitted, and it then holds None.
 */
package besom.api.cockroach

import besom.internal.{ArgsEncoder, Context, Input, Output}

/**
 * The constructor is private, so values are built only through the companion apply.
 */
final case class AllowListArgs private (
  cidrIp: Output[String],
  cidrMask: Output[Int],
  clusterId: Output[String],
  name: Output[Option[String]],
  sql: Output[Boolean],
  ui: Output[Boolean]
) derives ArgsEncoder

object AllowListArgs:
  def apply(
    cidrIp: Input[String],
    cidrMask: Input[Int],
    clusterId: Input[String],
    name: Input.Optional[String] = None,
    sql: Input[Boolean],
    ui: Input[Boolean]
  )(using Context): AllowListArgs =
    new AllowListArgs(
      cidrIp = cidrIp.asOutput(isSecret = false),
      cidrMask = cidrMask.asOutput(isSecret = false),
      clusterId = clusterId.asOutput(isSecret = false),
      name = name.asOptionOutput(isSecret = false),
      sql = sql.asOutput(isSecret = false),
      ui = ui.asOutput(isSecret = false)
    )
end AllowListArgs
