/*
 * Turns three optional inputs for an AWS private endpoint service into an immutable args record
 * and derives its encoders. Callers use the companion's apply, which lifts each input into an
 * Output.
 */
package besom.api.cockroach.inputs

import besom.internal.{ArgsEncoder, Context, Encoder, Input, Output}

object PrivateEndpointServicesServiceAwsArgs:
  def apply(availabilityZoneIds: Input.Optional[List[Input[String]]] = None, serviceId: Input.Optional[String] = None, serviceName: Input.Optional[String] = None)(using Context): PrivateEndpointServicesServiceAwsArgs =
    // Each field is lifted non-secret; an omitted argument becomes an Output holding None.
    new PrivateEndpointServicesServiceAwsArgs(availabilityZoneIds = availabilityZoneIds.asOptionOutput(isSecret = false), serviceId = serviceId.asOptionOutput(isSecret = false), serviceName = serviceName.asOptionOutput(isSecret = false))
/**
 * The private constructor forces construction through apply.
 */
final case class PrivateEndpointServicesServiceAwsArgs private(
  availabilityZoneIds: Output[scala.Option[List[String]]],
  serviceId: Output[scala.Option[String]],
  serviceName: Output[scala.Option[String]]
) derives Encoder, ArgsEncoder
