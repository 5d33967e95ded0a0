// Example Pulumi program: registers every resource of the library through the in-memory stand-in
// engine (stubs/) and prints what each one reads back. Run it with the README's example command.
import besom.*
import besom.api.cockroach.*
import besom.api.cockroach.inputs.*

/**
 * Prints one labelled value. An empty result means the value isn't known yet, a Failure prints its
 * message, and a Success prints through toString, so Option fields show as Some(...) or None.
 */
def show(label: String, output: Output[Any]): Unit =
  val value = output.result.fold("<unknown: computed by the cloud>")(_.fold(error => s"<failed: ${error.getMessage}>", _.toString))
  println(s"  $label: $value")

/**
 * Prints the resource kind, then its URN and id through show, so each block of output starts the
 * same way.
 */
def header(kind: String, urn: Output[String], id: Output[String]): Unit =
  println(kind)
  show("urn", urn)
  show("id", id)

@main def example(): Unit =
  // Every Args apply and resource call below takes this Context through using. As the URN checks
  // in ResourcesTest show, the first argument becomes the project part of each URN and the second
  // the stack part.
  given Context = Context("cockroach-example", "dev")

  val dedicatedCluster = cluster(
    "production",
    ClusterArgs(
      cloudProvider = "GCP",
      cockroachVersion = "v24.1",
      dedicated = ClusterDedicatedArgs(machineType = "n2-standard-4", numVirtualCpus = 4, storageGib = 150),
      name = "production",
      regions = List(ClusterRegionArgs(name = "us-east1", nodeCount = 3, primary = true), ClusterRegionArgs(name = "us-west2", nodeCount = 3))
    )
  )
  header("cluster", dedicatedCluster.urn, dedicatedCluster.id)
  show("name", dedicatedCluster.name)
  show("cloudProvider", dedicatedCluster.cloudProvider)
  // dedicated is an optional block, so machineType comes back wrapped in an Option and prints as
  // Some(...).
  show("dedicated.machineType", dedicatedCluster.dedicated.machineType)
  show("dedicated.storageGib", dedicatedCluster.dedicated.storageGib)
  show("regions", dedicatedCluster.regions)
  // state isn't set from the args; ResourcesTest expects it unknown, so this prints the unknown
  // text.
  show("state", dedicatedCluster.state)

  val serverlessCluster = cluster(
    "sandbox",
    ClusterArgs(
      cloudProvider = "AWS",
      name = "sandbox",
      regions = List(ClusterRegionArgs(name = "us-east-1")),
      serverless = ClusterServerlessArgs(usageLimits = ClusterServerlessUsageLimitsArgs(requestUnitLimit = 10000000, storageMibLimit = 5120))
    )
  )
  header("serverless cluster", serverlessCluster.urn, serverlessCluster.id)
  show("serverless.usageLimits", serverlessCluster.serverless.usageLimits)
  // No dedicated block was given for this cluster, so this prints None rather than the unknown
  // text.
  show("dedicated.machineType", serverlessCluster.dedicated.machineType)

  // This is an Output, not a string. Every resource below takes it as its clusterId input, so each
  // one reads back the dedicated cluster's id.
  val clusterId = dedicatedCluster.id

  val office = allowList("office", AllowListArgs(cidrIp = "192.0.2.0", cidrMask = 24, clusterId = clusterId, name = "office", sql = true, ui = false))
  header("allow list", office.urn, office.id)
  show("clusterId", office.clusterId)
  show("cidrIp / cidrMask", office.cidrIp.flatMap(ip => office.cidrMask.map(mask => s"$ip/$mask")))
  show("sql", office.sql)

  val cert = caCert("ca", CaCertArgs(clusterId = clusterId))
  header("CA cert", cert.urn, cert.id)
  show("clusterId", cert.clusterId)
  show("x509PemCert", cert.x509PemCert)

  // Builds a key that differs only by uri, so the two regions share principal and type.
  def key(uri: String) = CmekRegionKeyArgs(authPrincipal = "arn:aws:iam::123456789012:role/cmek", `type` = "AWS_KMS", uri = uri)
  val keys = cmek(
    "keys",
    CmekArgs(
      clusterId = clusterId,
      regions = List(CmekRegionArgs(key = key("arn:aws:kms:us-east-1:123456789012:key/one"), region = "us-east1")),
      additionalRegions = List(CmekRegionArgs(key = key("arn:aws:kms:us-west-2:123456789012:key/two"), region = "us-west2"))
    )
  )
  header("CMEK", keys.urn, keys.id)
  show("regions", keys.regions)
  show("additionalRegions", keys.additionalRegions)
  // As with the cluster's state, the CMEK status is expected unknown and prints the unknown text.
  show("status", keys.status)

  val upgrade = finalizeVersionUpgrade("upgrade", FinalizeVersionUpgradeArgs(clusterId = clusterId, cockroachVersion = "v24.1"))
  header("version upgrade finalization", upgrade.urn, upgrade.id)
  show("cockroachVersion", upgrade.cockroachVersion)

  val logs = logExportConfig(
    "logs",
    LogExportConfigArgs(
      authPrincipal = "logs@example.iam.gserviceaccount.com",
      clusterId = clusterId,
      groups = List(
        LogExportConfigGroupArgs(channels = List("SQL_SCHEMA", "SQL_EXEC"), logName = "sql", minLevel = "WARNING"),
        LogExportConfigGroupArgs(channels = List("DEV"), logName = "dev", redact = true)
      ),
      logName = "cockroach",
      region = "us-east1",
      `type` = "GCP_CLOUD_LOGGING"
    )
  )
  header("log export config", logs.urn, logs.id)
  show("type", logs.`type`)
  show("groups", logs.groups)
  // createdAt is expected unknown, so it prints the unknown text.
  show("createdAt", logs.createdAt)

  // Both durations pass through unchanged, and show prints them as given.
  val window = maintenanceWindow("window", MaintenanceWindowArgs(clusterId = clusterId, offsetDuration = 172800, windowDuration = 21600))
  header("maintenance window", window.urn, window.id)
  show("offsetDuration", window.offsetDuration)
  show("windowDuration", window.windowDuration)

  val services = privateEndpointServices(
    "endpoints",
    PrivateEndpointServicesArgs(
      clusterId = clusterId,
      services = List(
        PrivateEndpointServicesServiceArgs(
          aws = PrivateEndpointServicesServiceAwsArgs(availabilityZoneIds = List("use1-az1", "use1-az2"), serviceName = "com.amazonaws.vpce.us-east-1.vpce-svc-1"),
          cloudProvider = "AWS",
          regionName = "us-east-1"
        )
      )
    )
  )
  header("private endpoint services", services.urn, services.id)
  show("services", services.services)

  val connection = privateEndpointConnection("connection", PrivateEndpointConnectionArgs(clusterId = clusterId, endpointId = "vpce-0123456789abcdef0"))
  header("private endpoint connection", connection.urn, connection.id)
  show("endpointId", connection.endpointId)
  // serviceId is not in the args; ResourcesTest expects it unknown.
  show("serviceId", connection.serviceId)
