// Replaces the Besom runtime library's Output and Input, which no registry here serves.
package besom.internal

import scala.util.{Failure, Success, Try}

/** A value that may not be known yet (`result` is None: only the cloud computes it) or may have failed. */
final class Output[+A] private (val result: Option[Try[A]]):
  def map[B](f: A => B): Output[B] = flatMap(a => Output(f(a)))

  def flatMap[B](f: A => Output[B]): Output[B] = result match
    case Some(Success(a)) => Try(f(a)).fold(Output.fail, identity)
    case Some(Failure(error)) => Output.fail(error)
    case None => Output.unknown

/** The general lifts of an input; `object Output` outranks them with the list variants. */
trait InputLifts:
  given inputOps: {} with
    extension [A](input: Input[A])(using Context)
      /** isSecret is taken as the runtime takes it; nothing here reads secrecy. */
      def asOutput(isSecret: Boolean = false): Output[A] = Output.lift(input)
    extension [A](input: Input.Optional[A])(using Context)
      def asOptionOutput(isSecret: Boolean = false): Output[Option[A]] = Output.liftOption(input)

object Output extends InputLifts:
  def apply[A](value: A): Output[A] = new Output(Some(Success(value)))
  val unknown: Output[Nothing] = new Output(None)
  def fail(error: Throwable): Output[Nothing] = new Output(Some(Failure(error)))

  def sequence[A](outputs: List[Output[A]]): Output[List[A]] =
    outputs.foldRight(Output(List.empty[A]))((head, tail) => head.flatMap(a => tail.map(a :: _)))

  private[internal] def lift[A](input: Input[A]): Output[A] = input match
    case output: Output[A @unchecked] => output
    case value => Output(value.asInstanceOf[A])

  private[internal] def liftOption[A](input: Input.Optional[A]): Output[Option[A]] = lift(input).map {
    case option: Option[A @unchecked] => option
    case value => Some(value.asInstanceOf[A])
  }

  private def liftAll[A](list: List[Input[A]]): Output[List[A]] = sequence(list.map(lift))

  given inputListOps: {} with
    extension [A](input: Input[List[Input[A]]])(using Context)
      def asOutput(isSecret: Boolean = false): Output[List[A]] = lift(input).flatMap(liftAll)
    extension [A](input: Input.Optional[List[Input[A]]])(using Context)
      def asOptionOutput(isSecret: Boolean = false): Output[Option[List[A]]] =
        liftOption(input).flatMap(_.fold(Output(None))(liftAll(_).map(Some(_))))

/** A plain value or an Output of it. */
type Input[+A] = A | Output[A]

object Input:
  /** Also takes an Option; an omitted one is None. */
  type Optional[+A] = Input[A | Option[A]]
