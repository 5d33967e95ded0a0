/*
 * Collects a user ID and its role list as non-secret Outputs, built only through the companion
 * apply, for the derived ArgsEncoder.
 */
package besom.api.cockroach

import besom.api.cockroach.inputs.*

final case class UserRoleGrantsArgs private (
  roles: besom.types.Output[
    List[UserRoleGrantsRoleArgs]
  ],
  userId: besom.types.Output[String]
) derives besom.internal.ArgsEncoder

object UserRoleGrantsArgs:
  def apply(
    roles: besom.Input[
      List[
        besom.Input[UserRoleGrantsRoleArgs]
      ]
    ],
    userId: besom.Input[String]
  )(using
    besom.types.Context
  ): UserRoleGrantsArgs =
    // Each value is marked non-secret, and the whole roles list becomes one Output.
    new UserRoleGrantsArgs(
      roles = roles.asOutput(isSecret = false),
      userId = userId.asOutput(isSecret = false)
    )

end UserRoleGrantsArgs
