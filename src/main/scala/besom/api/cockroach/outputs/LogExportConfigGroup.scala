/*
 * Holds one decoded log group, and its ops read fields off an Output of it. For an absent group
 * the option ops give None. When the group is present, channels and logName get wrapped in Some,
 * while minLevel and redact, which are already Options, are passed through flattened.
 */
package besom.api.cockroach.outputs

import besom.internal.Decoder
import besom.types.Output

/**
 * The constructor is private, so instances come from the derived Decoder.
 */
final case class LogExportConfigGroup private (
  channels: List[String],
  logName: String,
  minLevel: Option[String],
  redact: Option[Boolean]
) derives Decoder

object LogExportConfigGroup:
  given outputOps: {} with
    extension (output: Output[LogExportConfigGroup])
      def channels: Output[List[String]] = output.map(_.channels)
      def logName: Output[String] = output.map(_.logName)
      def minLevel: Output[Option[String]] = output.map(_.minLevel)
      def redact: Output[Option[Boolean]] = output.map(_.redact)

  given optionOutputOps: {} with
    extension (output: Output[Option[LogExportConfigGroup]])
      def channels: Output[Option[List[String]]] = output.map(_.map(_.channels))
      def logName: Output[Option[String]] = output.map(_.map(_.logName))
      /**
       * Uses flatMap, not map, because minLevel is already an Option and map would give
       * Option[Option[String]].
       */
      def minLevel: Output[Option[String]] = output.map(_.flatMap(_.minLevel))
      def redact: Output[Option[Boolean]] = output.map(_.flatMap(_.redact))
end LogExportConfigGroup
