// Stands in for the Pulumi engine with the CockroachDB Cloud provider behind it: neither can run here.
// It keeps resources in memory and computes nothing the cloud would: a resource's state is its inputs.
package besom.internal

import java.util.UUID
import scala.collection.mutable

final class Engine(project: String, stack: String):
  private val states = mutable.Map.empty[String, Map[String, Any]]

  def register(typeToken: String, name: String, inputs: Map[String, Any]): Engine.Registered = synchronized {
    val urn = s"urn:pulumi:$stack::$project::$typeToken::$name"
    if states.contains(urn) then throw IllegalStateException(s"Duplicate resource URN '$urn'")
    states(urn) = inputs
    Engine.Registered(urn, UUID.randomUUID().toString, inputs)
  }

object Engine:
  final case class Registered(urn: String, id: String, state: Map[String, Any])
