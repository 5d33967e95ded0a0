/*
 * Builds an argument record for a private endpoint service, where the factory lifts each optional
 * input to an Output of Option and the case class derives encoders for serialization.
 */
package besom.api.cockroach.inputs

import besom.types.{Input, Context, Output}
import besom.internal.{Encoder, ArgsEncoder}

object PrivateEndpointServicesServiceArgs:
  def apply(
    aws: Input.Optional[PrivateEndpointServicesServiceAwsArgs] = None,
    cloudProvider: Input.Optional[String] = None,
    regionName: Input.Optional[String] = None,
    status: Input.Optional[String] = None
  )(using Context): PrivateEndpointServicesServiceArgs =
    // Every field is lifted with isSecret = false, and any omitted argument stays None.
    new PrivateEndpointServicesServiceArgs(
      aws = aws.asOptionOutput(isSecret = false),
      cloudProvider = cloudProvider.asOptionOutput(isSecret = false),
      regionName = regionName.asOptionOutput(isSecret = false),
      status = status.asOptionOutput(isSecret = false)
    )

/**
 * The constructor is private, so callers go through apply.
 */
final case class PrivateEndpointServicesServiceArgs private (
  aws: Output[Option[PrivateEndpointServicesServiceAwsArgs]],
  cloudProvider: Output[Option[String]],
  regionName: Output[Option[String]],
  status: Output[Option[String]]
) derives Encoder,
      ArgsEncoder
