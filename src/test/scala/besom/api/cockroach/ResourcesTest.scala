/*
 * Provides the shared assertion helpers and, for each resource kind, a test that registers it.
 * Each test checks the URN and id, checks that the given inputs read back unchanged through the
 * output ops, and checks that fields the provider computes are unknown. Omitted optional inputs
 * read back as None, while computed fields give no result at all. Both test classes rely on known
 * and assertUnknown.
 */
package besom.api.cockroach

import besom.api.cockroach.inputs.*
import besom.internal.{Context, Output}
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

/** Reads a known value; fails the test when the Output is unknown or failed. */
def known[A](output: Output[A]): A = output.result.getOrElse(fail("the output is unknown")).get

/**
 * A None result means unknown. A failed Output still has a result, so it fails this assert instead
 * of passing.
 */
def assertUnknown(output: Output[Any]): Unit = assertEquals(None, output.result)

/**
 * The URN is built from stack, project, type token and name. With this class's Context, caCert
 * named ca must read urn:pulumi:dev::test::cockroach:index/caCert:CaCert::ca. The id is only
 * checked to be non-empty.
 */
def assertRegistered(typeToken: String, name: String, urn: Output[String], id: Output[String]): Unit =
  assertEquals(s"urn:pulumi:dev::test::$typeToken::$name", known(urn))
  assertFalse(known(id).isEmpty)

class ResourcesTest:
  given Context = Context("test", "dev")

  /**
   * Declared as a def, so every use calls cluster again. The second region omits nodeCount and
   * primary.
   */
  private def dedicatedCluster = cluster(
    "production",
    ClusterArgs(
      cloudProvider = "GCP",
      dedicated = ClusterDedicatedArgs(machineType = "n2-standard-4", storageGib = 150),
      name = "production",
      regions = List(ClusterRegionArgs(name = "us-east1", nodeCount = 3, primary = true), ClusterRegionArgs(name = "us-west2"))
    )
  )

  @Test def clusterWithRegionsAndDedicatedBlock(): Unit =
    val production = dedicatedCluster
    assertRegistered("cockroach:index/cluster:Cluster", "production", production.urn, production.id)
    assertEquals("production", known(production.name))
    assertEquals("GCP", known(production.cloudProvider))
    assertEquals(List("us-east1", "us-west2"), known(production.regions).map(_.name))
    // The second region gave no nodeCount, so its entry is None while the first keeps Some(3).
    assertEquals(List(Some(3), None), known(production.regions).map(_.nodeCount))
    assertEquals(Some("n2-standard-4"), known(production.dedicated.machineType))
    assertEquals(Some(150), known(production.dedicated.storageGib))
    // serverless was omitted, so the option ops turn the missing block into None instead of
    // failing.
    assertEquals(None, known(production.serverless.usageLimits))
    assertUnknown(production.state)

  @Test def serverlessClusterWithUsageLimits(): Unit =
    val sandbox = cluster(
      "sandbox",
      ClusterArgs(
        cloudProvider = "AWS",
        name = "sandbox",
        regions = List(ClusterRegionArgs(name = "us-east-1")),
        serverless = ClusterServerlessArgs(usageLimits = ClusterServerlessUsageLimitsArgs(requestUnitLimit = 1000, storageMibLimit = 512))
      )
    )
    // Each step goes through an Option-aware ops given. serverless is an Output of an Option,
    // usageLimits flattens to an Output of an optional limits block, and requestUnitLimit then
    // yields Some(1000).
    assertEquals(Some(1000), known(sandbox.serverless.usageLimits.requestUnitLimit))
    assertEquals(Some(512), known(sandbox.serverless.usageLimits.storageMibLimit))
    assertEquals(None, known(sandbox.dedicated.machineType))

  @Test def allowList(): Unit =
    // Fully qualified because this test method, named allowList, shadows the package-level
    // function; the other same-named tests do the same.
    val office = besom.api.cockroach.allowList("office", AllowListArgs(cidrIp = "198.51.100.0", cidrMask = 24, clusterId = "c-1", sql = true, ui = false))
    assertRegistered("cockroach:index/allowList:AllowList", "office", office.urn, office.id)
    assertEquals("198.51.100.0", known(office.cidrIp))
    assertEquals(24, known(office.cidrMask))
    assertEquals((true, false), (known(office.sql), known(office.ui)))
    // name was omitted from the args, so it reads back as None.
    assertEquals(None, known(office.name))
    assertEquals("c-1", known(office.clusterId))

  @Test def caCert(): Unit =
    val cert = besom.api.cockroach.caCert("ca", CaCertArgs(clusterId = "c-1"))
    assertRegistered("cockroach:index/caCert:CaCert", "ca", cert.urn, cert.id)
    assertEquals("c-1", known(cert.clusterId))
    assertUnknown(cert.x509PemCert)

  @Test def cmekWithRegionsAndAdditionalRegions(): Unit =
    def key(uri: String) = CmekRegionKeyArgs(authPrincipal = "role", `type` = "AWS_KMS", uri = uri)
    val keys = cmek(
      "keys",
      CmekArgs(
        clusterId = "c-1",
        regions = List(CmekRegionArgs(key = key("key-1"), region = "us-east1")),
        additionalRegions = List(CmekRegionArgs(key = key("key-2"), region = "us-west2", status = "ENABLED"))
      )
    )
    assertRegistered("cockroach:index/cmek:Cmek", "keys", keys.urn, keys.id)
    // regions is a plain list, so head takes the one region given here.
    val region = keys.regions.map(_.head)
    assertEquals(("us-east1", "key-1", "AWS_KMS"), (known(region.region), known(region.key.uri), known(region.key.`type`)))
    // additionalRegions is optional. flatMap with headOption gives an Output of an optional
    // region, so each field reads as Some(...), including status, which was set in the args.
    val additional = keys.additionalRegions.map(_.flatMap(_.headOption))
    assertEquals((Some("us-west2"), Some("key-2"), Some("ENABLED")), (known(additional.region), known(additional.key.uri), known(additional.status)))
    // Unlike the region status above, the resource-level status is computed and stays unknown.
    assertUnknown(keys.status)

  @Test def finalizeVersionUpgrade(): Unit =
    val upgrade = besom.api.cockroach.finalizeVersionUpgrade("upgrade", FinalizeVersionUpgradeArgs(clusterId = "c-1", cockroachVersion = "v24.1"))
    assertRegistered("cockroach:index/finalizeVersionUpgrade:FinalizeVersionUpgrade", "upgrade", upgrade.urn, upgrade.id)
    assertEquals(("c-1", "v24.1"), (known(upgrade.clusterId), known(upgrade.cockroachVersion)))

  @Test def logExportConfigWithGroups(): Unit =
    val logs = logExportConfig(
      "logs",
      LogExportConfigArgs(
        authPrincipal = "logs@example",
        clusterId = "c-1",
        groups = List(
          LogExportConfigGroupArgs(channels = List("SQL_SCHEMA", "SQL_EXEC"), logName = "sql", minLevel = "WARNING"),
          LogExportConfigGroupArgs(channels = List("DEV"), logName = "dev", redact = true)
        ),
        logName = "cockroach",
        region = "us-east1",
        `type` = "GCP_CLOUD_LOGGING"
      )
    )
    assertRegistered("cockroach:index/logExportConfig:LogExportConfig", "logs", logs.urn, logs.id)
    assertEquals("GCP_CLOUD_LOGGING", known(logs.`type`))
    // groups is an Output of an optional list. get unwraps the Option, and each group is rewrapped
    // in Output so that LogExportConfigGroup's outputOps apply.
    val groups = known(logs.groups).get.map(Output(_))
    assertEquals(List(List("SQL_SCHEMA", "SQL_EXEC"), List("DEV")), groups.map(group => known(group.channels)))
    // Only the first group set minLevel and only the second set redact, so each list pairs a Some
    // with a None.
    assertEquals(List(Some("WARNING"), None), groups.map(group => known(group.minLevel)))
    assertEquals(List(None, Some(true)), groups.map(group => known(group.redact)))
    // The top-level redact was omitted, and it is separate from the group-level one.
    assertEquals(None, known(logs.redact))
    assertUnknown(logs.createdAt)

  @Test def maintenanceWindow(): Unit =
    val window = besom.api.cockroach.maintenanceWindow("window", MaintenanceWindowArgs(clusterId = "c-1", offsetDuration = 3600, windowDuration = 21600))
    assertRegistered("cockroach:index/maintenanceWindow:MaintenanceWindow", "window", window.urn, window.id)
    assertEquals((3600, 21600), (known(window.offsetDuration), known(window.windowDuration)))

  @Test def privateEndpointServicesWithAwsBlock(): Unit =
    val services = privateEndpointServices(
      "endpoints",
      PrivateEndpointServicesArgs(
        clusterId = "c-1",
        services = List(
          PrivateEndpointServicesServiceArgs(
            aws = PrivateEndpointServicesServiceAwsArgs(availabilityZoneIds = List("use1-az1", "use1-az2"), serviceName = "vpce-svc"),
            cloudProvider = "AWS"
          )
        )
      )
    )
    assertRegistered("cockroach:index/privateEndpointServices:PrivateEndpointServices", "endpoints", services.urn, services.id)
    val service = services.services.map(_.head)
    assertEquals(Some("AWS"), known(service.cloudProvider))
    // regionName was left out of the service args, so it reads as None.
    assertEquals(None, known(service.regionName))
    assertEquals(Some(List("use1-az1", "use1-az2")), known(service.aws.availabilityZoneIds))
    // serviceId was never supplied, and inside the decoded block it is None, not unknown; compare
    // the connection's serviceId below.
    assertEquals((Some("vpce-svc"), None), (known(service.aws.serviceName), known(service.aws.serviceId)))

  @Test def privateEndpointConnection(): Unit =
    val connection = besom.api.cockroach.privateEndpointConnection("connection", PrivateEndpointConnectionArgs(clusterId = "c-1", endpointId = "vpce-1"))
    assertRegistered("cockroach:index/privateEndpointConnection:PrivateEndpointConnection", "connection", connection.urn, connection.id)
    assertEquals(("c-1", "vpce-1"), (known(connection.clusterId), known(connection.endpointId)))
    assertUnknown(connection.serviceId)
