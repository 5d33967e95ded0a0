package besom.api.cockroach.inputs

import besom.internal.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * Private constructor, so instances come from apply; omitting resourceId leaves it as None.
 */
final case class UserRoleGrantsRoleArgs private (
  resourceId: Output[Option[String]],
  resourceType: Output[String],
  roleName: Output[String]
) derives Encoder, ArgsEncoder

object UserRoleGrantsRoleArgs:
  def apply(
    resourceId: Input.Optional[String] = None,
    resourceType: Input[String],
    roleName: Input[String]
  )(using Context): UserRoleGrantsRoleArgs =
    new UserRoleGrantsRoleArgs(
      resourceId.asOptionOutput(),
      resourceType.asOutput(),
      roleName.asOutput()
    )
