/*
 * Holds one decoded endpoint service whose fields are all optional, with ops that read them off an
 * Output. Because every field is already an Option, the option ops use flatMap. An absent service
 * and an absent field both give None, and the result types match the plain ops.
 */
package besom.api.cockroach.outputs

import besom.internal.Decoder
import besom.types.Output

/**
 * The constructor is private, so instances come from the derived Decoder. Every field may be None.
 */
final case class PrivateEndpointServicesService private (
  aws: Option[PrivateEndpointServicesServiceAws],
  cloudProvider: Option[String],
  regionName: Option[String],
  status: Option[String]
) derives Decoder

object PrivateEndpointServicesService:
  given outputOps: {} with
    extension (output: Output[PrivateEndpointServicesService])
      /**
       * aws yields an Output of an Option, which the option ops of
       * PrivateEndpointServicesServiceAws can read further, as ResourcesTest does.
       */
      def aws: Output[Option[PrivateEndpointServicesServiceAws]] = output.map(_.aws)
      def cloudProvider: Output[Option[String]] = output.map(_.cloudProvider)
      def regionName: Output[Option[String]] = output.map(_.regionName)
      def status: Output[Option[String]] = output.map(_.status)

  given optionOutputOps: {} with
    extension (output: Output[Option[PrivateEndpointServicesService]])
      def aws: Output[Option[PrivateEndpointServicesServiceAws]] = output.map(_.flatMap(_.aws))
      def cloudProvider: Output[Option[String]] = output.map(_.flatMap(_.cloudProvider))
      def regionName: Output[Option[String]] = output.map(_.flatMap(_.regionName))
      def status: Output[Option[String]] = output.map(_.flatMap(_.status))
end PrivateEndpointServicesService
