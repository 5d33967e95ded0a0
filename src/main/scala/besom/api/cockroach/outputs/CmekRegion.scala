/*
 * Holds a decoded record of a key, a region name and an optional status. The companion's extension
 * methods lift each field through Output, and through Output of Option, so a field can be read
 * without unwrapping.
 */
package besom.api.cockroach.outputs

final case class CmekRegion private (
  key: besom.api.cockroach.outputs.CmekRegionKey,
  region: String,
  status: Option[String]
) derives besom.internal.Decoder

object CmekRegion:
  given outputOps: {} with
    extension (output: besom.types.Output[CmekRegion])
      def key: besom.types.Output[besom.api.cockroach.outputs.CmekRegionKey] = output.map(_.key)
      def region: besom.types.Output[String] = output.map(_.region)
      def status: besom.types.Output[Option[String]] = output.map(_.status)

  given optionOutputOps: {} with
    extension (output: besom.types.Output[Option[CmekRegion]])
      def key: besom.types.Output[Option[besom.api.cockroach.outputs.CmekRegionKey]] = output.map(_.map(_.key))
      def region: besom.types.Output[Option[String]] = output.map(_.map(_.region))
      /**
       * flatMap merges the two Options, so an absent record and an absent status both give None.
       */
      def status: besom.types.Output[Option[String]] = output.map(_.flatMap(_.status))
