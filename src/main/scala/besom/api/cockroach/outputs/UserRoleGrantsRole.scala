/*
 * Holds one role grant decoded from provider output, and adds extension accessors that read its
 * fields straight through an Output or through an Output of an optional grant.
 */
package besom.api.cockroach.outputs

import besom.internal.Decoder
import besom.types.Output

/**
 * The constructor is private, so instances come from the derived Decoder.
 */
final case class UserRoleGrantsRole private (
  resourceId: scala.Option[String],
  resourceType: String,
  roleName: String
) derives Decoder

object UserRoleGrantsRole {

  given outputOps: {} with
    extension (output: Output[UserRoleGrantsRole]) def resourceId: Output[scala.Option[String]] = output.map(_.resourceId)
    extension (output: Output[UserRoleGrantsRole]) def resourceType: Output[String]             = output.map(_.resourceType)
    extension (output: Output[UserRoleGrantsRole]) def roleName: Output[String]                 = output.map(_.roleName)

  given optionOutputOps: {} with
    extension (output: Output[scala.Option[UserRoleGrantsRole]])
      /**
       * flatMap merges the two optional layers, giving None when either the grant or its
       * resourceId is absent.
       */
      def resourceId: Output[scala.Option[String]] = output.map(_.flatMap(_.resourceId))
    extension (output: Output[scala.Option[UserRoleGrantsRole]])
      def resourceType: Output[scala.Option[String]] = output.map(_.map(_.resourceType))
    extension (output: Output[scala.Option[UserRoleGrantsRole]])
      def roleName: Output[scala.Option[String]] = output.map(_.map(_.roleName))
}
