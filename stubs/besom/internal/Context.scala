// Replaces the Besom runtime library's Context and resource types, which no registry here serves.
package besom.internal

import besom.util.NonEmptyString

/** One run of a Pulumi program for a project and a stack; resources register through it. */
final class Context(project: String, stack: String):
  private val engine = Engine(project, stack)

  def registerResource[R: ResourceDecoder, A: ArgsEncoder](typeToken: String, name: NonEmptyString, args: A, opts: CustomResourceOptions): Output[R] =
    summon[ArgsEncoder[A]].encode(args)
      .map(inputs => engine.register(typeToken, name, inputs))
      .map(registered => summon[ResourceDecoder[R]].decode(registered.urn, registered.id, registered.state))

trait CustomResource

final case class CustomResourceOptions()
