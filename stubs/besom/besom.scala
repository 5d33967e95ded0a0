// Replaces the Besom runtime library's besom package, which no registry here serves.
package besom

export besom.internal.{Context, CustomResource, CustomResourceOptions, Input, Output, ResourceDecoder}
export besom.types.{ResourceId, URN}
export besom.util.NonEmptyString
