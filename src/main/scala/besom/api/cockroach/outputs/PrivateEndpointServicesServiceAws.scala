/*
 * Holds the decoded AWS part of an endpoint service, every field optional, with ops that read
 * those fields off an Output. The option ops flatten through flatMap, so reading
 * service.aws.serviceId yields None when the aws block is missing and when the id itself is
 * missing.
 */
package besom.api.cockroach.outputs

import besom.internal.Decoder
import besom.types.Output

/**
 * The constructor is private, so instances come from the derived Decoder. Every field may be None.
 */
final case class PrivateEndpointServicesServiceAws private (
  availabilityZoneIds: Option[List[String]],
  serviceId: Option[String],
  serviceName: Option[String]
) derives Decoder

object PrivateEndpointServicesServiceAws:
  given outputOps: {} with
    extension (output: Output[PrivateEndpointServicesServiceAws])
      def availabilityZoneIds: Output[Option[List[String]]] = output.map(_.availabilityZoneIds)
      def serviceId: Output[Option[String]] = output.map(_.serviceId)
      def serviceName: Output[Option[String]] = output.map(_.serviceName)

  given optionOutputOps: {} with
    extension (output: Output[Option[PrivateEndpointServicesServiceAws]])
      def availabilityZoneIds: Output[Option[List[String]]] = output.map(_.flatMap(_.availabilityZoneIds))
      def serviceId: Output[Option[String]] = output.map(_.flatMap(_.serviceId))
      def serviceName: Output[Option[String]] = output.map(_.flatMap(_.serviceName))
end PrivateEndpointServicesServiceAws
