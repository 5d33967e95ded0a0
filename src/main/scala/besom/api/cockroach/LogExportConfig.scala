package besom.api.cockroach

object LogExportConfig:
  /**
   * Defined in the companion so these extensions are found through implicit scope for
   * Output[LogExportConfig] without an import.
   */
  given outputOps: {} with
    extension (output: besom.types.Output[LogExportConfig])
      /**
       * Each accessor flatMaps into the field's own Output, so callers can read a field straight
       * from an unresolved resource without mapping it first.
       */
      def urn: besom.types.Output[besom.types.URN] = output.flatMap(_.urn)
      def id: besom.types.Output[besom.types.ResourceId] = output.flatMap(_.id)
      def authPrincipal: besom.types.Output[String] = output.flatMap(_.authPrincipal)
      def clusterId: besom.types.Output[String] = output.flatMap(_.clusterId)
      def createdAt: besom.types.Output[String] = output.flatMap(_.createdAt)
      def groups: besom.types.Output[Option[List[outputs.LogExportConfigGroup]]] = output.flatMap(_.groups)
      def logName: besom.types.Output[String] = output.flatMap(_.logName)
      def redact: besom.types.Output[Option[Boolean]] = output.flatMap(_.redact)
      def region: besom.types.Output[String] = output.flatMap(_.region)
      def status: besom.types.Output[String] = output.flatMap(_.status)
      def `type`: besom.types.Output[String] = output.flatMap(_.`type`)
      def updatedAt: besom.types.Output[String] = output.flatMap(_.updatedAt)
      def userMessage: besom.types.Output[String] = output.flatMap(_.userMessage)

end LogExportConfig

/**
 * The private constructor keeps callers from building instances directly; values come through the
 * derived ResourceDecoder.
 */
final case class LogExportConfig private (
  urn: besom.types.Output[besom.types.URN],
  id: besom.types.Output[besom.types.ResourceId],
  /** The Principal to grant permissions to write to the customer-owned storage resource in GCP.
    */
  authPrincipal: besom.types.Output[String],
  /** The ID of the cluster to export logs from.
    */
  clusterId: besom.types.Output[String],
  /** The date and time when this Log Export configuration was created.
    */
  createdAt: besom.types.Output[String],
  /** Log groups and their configurations.
    */
  groups: besom.types.Output[Option[List[outputs.LogExportConfigGroup]]],
  /** The log name used to group log entries in your sink.
    */
  logName: besom.types.Output[String],
  /** Whether log entries should be redacted.
    */
  redact: besom.types.Output[Option[Boolean]],
  /** The GCP region to collect and export logs to.
    */
  region: besom.types.Output[String],
  /** The current status of the log export.
    */
  status: besom.types.Output[String],
  /** The log sink type to use.
    */
  `type`: besom.types.Output[String],
  /** The date and time when this Log Export configuration was last updated.
    */
  updatedAt: besom.types.Output[String],
  /** A message from the system if there are any issues with this log export configuration.
    */
  userMessage: besom.types.Output[String]
) extends besom.CustomResource derives besom.ResourceDecoder

/**
 * The type token names this resource kind to the engine; changing it makes existing resources look
 * like a different type.
 */
def logExportConfig(using ctx: besom.types.Context)(name: besom.util.NonEmptyString, args: LogExportConfigArgs, opts: besom.CustomResourceOptions = besom.CustomResourceOptions()): besom.types.Output[LogExportConfig] = ctx.registerResource[LogExportConfig, LogExportConfigArgs]("cockroach:index/logExportConfig:LogExportConfig", name, args, opts)
