// Replaces the Besom runtime library's besom.types, which no registry here serves.
package besom.types

export besom.internal.{Context, Input, Output}
export besom.util.NonEmptyString

type URN = String
type ResourceId = String
