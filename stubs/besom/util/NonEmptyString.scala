// Replaces the Besom runtime library's NonEmptyString, which no registry here serves.
package besom.util

import scala.language.implicitConversions

/** A string that is known at compile time not to be empty. */
opaque type NonEmptyString <: String = String

object NonEmptyString:
  /** A string literal converts; an empty one is a compile error. */
  implicit inline def fromLiteral(inline literal: String): NonEmptyString =
    inline literal match
      case "" => scala.compiletime.error("The NonEmptyString type rules out an empty resource name")
      case _ => literal
