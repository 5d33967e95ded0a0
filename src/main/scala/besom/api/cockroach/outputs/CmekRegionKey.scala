/*
 * Holds a decoded CMEK key, which only the derived Decoder builds, and its ops extensions read
 * fields off an Output of it. The plain ops map each field. The option ops map inside the Option,
 * so a missing key gives None for every field.
 */
package besom.api.cockroach.outputs

import besom.internal.Decoder
import besom.types.Output

/**
 * The constructor is private, so instances come from the derived Decoder.
 */
final case class CmekRegionKey private (
  authPrincipal: String,
  `type`: String,
  uri: String
) derives Decoder

object CmekRegionKey:
  given outputOps: {} with
    extension (output: Output[CmekRegionKey])
      def authPrincipal: Output[String] = output.map(_.authPrincipal)
      def `type`: Output[String] = output.map(_.`type`)
      def uri: Output[String] = output.map(_.uri)

  given optionOutputOps: {} with
    extension (output: Output[Option[CmekRegionKey]])
      def authPrincipal: Output[Option[String]] = output.map(_.map(_.authPrincipal))
      def `type`: Output[Option[String]] = output.map(_.map(_.`type`))
      def uri: Output[Option[String]] = output.map(_.map(_.uri))
end CmekRegionKey
