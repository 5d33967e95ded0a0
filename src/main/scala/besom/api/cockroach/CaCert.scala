/*
 * Models a cluster CA certificate resource whose fields are all outputs, lets an Output of it be
 * read field by field, and registers it with the deployment context under a fixed type token.
 */
package besom.api.cockroach

/**
 * The constructor is private, so instances come from the derived ResourceDecoder rather than
 * direct construction.
 */
final case class CaCert private(
  urn: besom.types.Output[besom.types.URN],
  id: besom.types.Output[besom.types.ResourceId],
  clusterId: besom.types.Output[String],
  status: besom.types.Output[String],
  x509PemCert: besom.types.Output[String]
) extends besom.internal.CustomResource derives besom.internal.ResourceDecoder

object CaCert:
  given outputOps : {} with
    extension (output: besom.types.Output[CaCert])
      /**
       * Each extension flatMaps the outer output into one field, giving a flat Output instead of a
       * nested one.
       */
      def urn: besom.types.Output[besom.types.URN] = output.flatMap(_.urn)
    
      def id: besom.types.Output[besom.types.ResourceId] = output.flatMap(_.id)
    
      def clusterId: besom.types.Output[String] = output.flatMap(_.clusterId)
    
      def status: besom.types.Output[String] = output.flatMap(_.status)
    
      def x509PemCert: besom.types.Output[String] = output.flatMap(_.x509PemCert)

end CaCert

def caCert(using ctx: besom.types.Context)(
  name: besom.util.NonEmptyString,
  args: CaCertArgs,
  opts: besom.CustomResourceOptions = besom.CustomResourceOptions()
): besom.types.Output[CaCert] =
  // Registration combines this type token with the caller's name, args and options.
  ctx.registerResource[CaCert, CaCertArgs]("cockroach:index/caCert:CaCert", name, args, opts)
