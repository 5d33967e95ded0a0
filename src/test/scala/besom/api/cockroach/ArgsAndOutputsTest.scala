/*
 * Checks both directions of the mapping. ArgsEncoder turns args into plain property maps, and
 * Decoder with the ops extensions reads maps back as typed Outputs. It also checks three rules: a
 * missing required field differs from a wrongly typed one, list inputs that mix values and Outputs
 * keep their order, and an empty resource name is rejected at compile time.
 */
package besom.api.cockroach

import besom.api.cockroach.inputs.*
import besom.api.cockroach.outputs.*
import besom.internal.{ArgsEncoder, Context, Decoder, Output}
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import scala.compiletime.testing.typeCheckErrors

class ArgsAndOutputsTest:
  given Context = Context("test", "dev")

  /**
   * Unwraps the encoded Output with known, so a test fails if encoding leaves anything unknown.
   */
  private def encode[A](args: A)(using encoder: ArgsEncoder[A]) = known(encoder.encode(args))
  /**
   * Wraps the value in Some, so every decode here starts from a present value.
   */
  private def decode[A](value: Any)(using decoder: Decoder[A]) = decoder.decode(Some(value))

  @Test def argsEncodeToTheirPropertyMaps(): Unit =
    assertEquals(Map("clusterId" -> "c-1", "name" -> "app"), encode(DatabaseArgs(clusterId = "c-1", name = "app")))
    assertEquals(
      Map("clusterId" -> "c-1", "roleArn" -> "arn:role", "targetRegion" -> "us-east-1"),
      encode(MetricExportCloudwatchConfigArgs(clusterId = "c-1", roleArn = "arn:role", targetRegion = "us-east-1"))
    )
    val grants = UserRoleGrantsArgs(
      roles = List(
        UserRoleGrantsRoleArgs(resourceId = "c-1", resourceType = "CLUSTER", roleName = "CLUSTER_ADMIN"),
        UserRoleGrantsRoleArgs(resourceType = "ORGANIZATION", roleName = "ORG_MEMBER")
      ),
      userId = "u-1"
    )
    // The second role omitted resourceId, and its map has no such key at all, so a None field is
    // dropped rather than encoded as null.
    assertEquals(
      Map(
        "roles" -> List(
          Map("resourceId" -> "c-1", "resourceType" -> "CLUSTER", "roleName" -> "CLUSTER_ADMIN"),
          Map("resourceType" -> "ORGANIZATION", "roleName" -> "ORG_MEMBER")
        ),
        "userId" -> "u-1"
      ),
      encode(grants)
    )

  @Test def outputsDecodeAndReadThroughTheirOps(): Unit =
    val role = decode[UserRoleGrantsRole](Map("resourceType" -> "ORGANIZATION", "roleName" -> "ORG_MEMBER"))
    assertEquals(("ORGANIZATION", "ORG_MEMBER", None), (known(role.resourceType), known(role.roleName), known(role.resourceId)))
    // An empty Option goes through the option ops and yields None, not a failure.
    assertEquals(None, known(Output(Option.empty[UserRoleGrantsRole]).roleName))
    val dedicated = decode[GetCockroachClusterDedicated](
      Map("diskIops" -> 3000, "machineType" -> "n2-standard-4", "memoryGib" -> 16, "numVirtualCpus" -> 4, "privateNetworkVisibility" -> false, "storageGib" -> 150)
    )
    // memoryGib was given as the integer 16 and decodes as the Double 16.0.
    assertEquals(("n2-standard-4", 16.0, 150), (known(dedicated.machineType), known(dedicated.memoryGib), known(dedicated.storageGib)))
    val region = decode[GetCockroachClusterRegion](Map("name" -> "us-east1", "nodeCount" -> 3, "primary" -> true, "sqlDns" -> "sql.example", "uiDns" -> "ui.example"))
    assertEquals(("us-east1", 3, "ui.example"), (known(region.name), known(region.nodeCount), known(region.uiDns)))
    // Decoding at an Option type selects the option ops, so both limits come back as Some.
    val limits = decode[Option[GetCockroachClusterServerlessUsageLimits]](Map("requestUnitLimit" -> 1000, "storageMibLimit" -> 512))
    assertEquals((Some(1000), Some(512)), (known(limits.requestUnitLimit), known(limits.storageMibLimit)))

  @Test def absentRequiredFieldIsUnknownAndWrongShapeFails(): Unit =
    // The map lacks nodeCount, primary and both DNS fields, and the result is unknown rather than
    // failed.
    assertUnknown(decode[GetCockroachClusterRegion](Map("name" -> "us-east1")))
    val wrong = decode[GetCockroachClusterServerlessUsageLimits](Map("requestUnitLimit" -> "many", "storageMibLimit" -> 512))
    assertTrue(wrong.result.exists(_.isFailure))

  /**
   * The three regions arrive as plain args, as an Output of args, and as args with an Output
   * field, and they resolve to a, b, c in that order.
   */
  @Test def inputsMixingValuesAndOutputsResolveInOrder(): Unit =
    val production = cluster(
      "production",
      ClusterArgs(cloudProvider = "GCP", name = "production", regions = List(ClusterRegionArgs(name = "a"), Output(ClusterRegionArgs(name = "b")), ClusterRegionArgs(name = Output("c"))))
    )
    assertEquals(List("a", "b", "c"), known(production.regions).map(_.name))
    val office = allowList("office", AllowListArgs(cidrIp = "198.51.100.0", cidrMask = 24, clusterId = production.id, sql = true, ui = true))
    assertEquals(known(production.id), known(office.clusterId))

  @Test def emptyResourceNameDoesNotCompile(): Unit =
    val errors = typeCheckErrors("""caCert("", CaCertArgs(clusterId = "c-1"))""")
    assertEquals(List("The NonEmptyString type rules out an empty resource name"), errors.map(_.message))
    assertEquals(Nil, typeCheckErrors("""caCert("ca", CaCertArgs(clusterId = "c-1"))"""))
