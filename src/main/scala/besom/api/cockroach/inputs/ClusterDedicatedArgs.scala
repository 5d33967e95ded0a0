/*
 * Describes the optional dedicated block of a cluster. It derives Encoder as well as ArgsEncoder,
 * so it can be encoded as a nested value inside ClusterArgs. The apply turns each omitted field
 * into an Output of None.
 */
package besom.api.cockroach.inputs

import besom.internal.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * Private constructor, so instances come from apply; every field may be omitted.
 */
final case class ClusterDedicatedArgs private (
  diskIops: Output[Option[Int]],
  machineType: Output[Option[String]],
  memoryGib: Output[Option[Double]],
  numVirtualCpus: Output[Option[Int]],
  privateNetworkVisibility: Output[Option[Boolean]],
  storageGib: Output[Option[Int]]
) derives Encoder, ArgsEncoder

object ClusterDedicatedArgs:
  def apply(
    diskIops: Input.Optional[Int] = None,
    machineType: Input.Optional[String] = None,
    memoryGib: Input.Optional[Double] = None,
    numVirtualCpus: Input.Optional[Int] = None,
    privateNetworkVisibility: Input.Optional[Boolean] = None,
    storageGib: Input.Optional[Int] = None
  )(using Context): ClusterDedicatedArgs =
    // Fields are passed by position, so their order here must match the case class.
    new ClusterDedicatedArgs(
      diskIops.asOptionOutput(),
      machineType.asOptionOutput(),
      memoryGib.asOptionOutput(),
      numVirtualCpus.asOptionOutput(),
      privateNetworkVisibility.asOptionOutput(),
      storageGib.asOptionOutput()
    )
