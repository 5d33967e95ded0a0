// Replaces the Besom runtime library's encoders and decoders, which no registry here serves.
// Property values are a plain tree: strings, numbers, booleans, lists, and maps of name to value.
package besom.internal

import scala.compiletime.{constValueTuple, summonAll}
import scala.deriving.Mirror

/** Turns a value into a property value; None leaves the entry out. */
trait Encoder[A]:
  def encode(value: A): Output[Option[Any]]

object Encoder:
  private def plain[A]: Encoder[A] = value => Output(Some(value))
  given Encoder[String] = plain
  given Encoder[Int] = plain
  given Encoder[Double] = plain
  given Encoder[Boolean] = plain
  given [A](using inner: Encoder[A]): Encoder[Option[A]] = _.fold(Output(None))(inner.encode)
  given [A](using inner: Encoder[A]): Encoder[List[A]] =
    list => Output.sequence(list.map(inner.encode)).map(values => Some(values.flatten))
  given [A](using inner: Encoder[A]): Encoder[Output[A]] = _.flatMap(inner.encode)

  /** Nested Args become nested maps. */
  inline def derived[A <: Product](using Mirror.ProductOf[A]): Encoder[A] =
    val args = ArgsEncoder.derived[A]
    value => args.encode(value).map(Some(_))

/** Turns an Args value into the property map that goes to the engine: one entry per field, named as the field. */
trait ArgsEncoder[A]:
  def encode(args: A): Output[Map[String, Any]]

object ArgsEncoder:
  inline def derived[A <: Product](using m: Mirror.ProductOf[A]): ArgsEncoder[A] =
    val encoders = summonAll[Tuple.Map[m.MirroredElemTypes, Encoder]].toList.asInstanceOf[List[Encoder[Any]]]
    args =>
      Output.sequence(args.productIterator.toList.zip(encoders).map((field, encoder) => encoder.encode(field)))
        .map(values => args.productElementNames.zip(values).collect { case (name, Some(value)) => name -> value }.toMap)

/** Reads a property value; `None` is an absent one. */
trait Decoder[A]:
  def decode(value: Option[Any]): Output[A]

object Decoder:
  /** An absent value is unknown; a value of the wrong shape fails. */
  private def shaped[A](value: Option[Any])(read: PartialFunction[Any, Output[A]]): Output[A] = value match
    case None => Output.unknown
    case Some(present) =>
      read.applyOrElse(present, other => Output.fail(IllegalArgumentException(s"Unexpected property value: $other")))

  given Decoder[String] = shaped(_) { case string: String => Output(string) }
  given Decoder[Int] = shaped(_) { case int: Int => Output(int) }
  given Decoder[Double] = shaped(_) { case int: Int => Output(int.toDouble); case double: Double => Output(double) }
  given Decoder[Boolean] = shaped(_) { case boolean: Boolean => Output(boolean) }
  given [A](using inner: Decoder[A]): Decoder[Option[A]] =
    value => value.fold(Output(None))(_ => inner.decode(value).map(Some(_)))
  given [A](using inner: Decoder[A]): Decoder[List[A]] =
    shaped(_) { case list: List[?] => Output.sequence(list.map(element => inner.decode(Some(element)))) }

  /** Each field's name with the decoder of its type. */
  private[internal] inline def fieldDecoders[Labels <: Tuple, Types <: Tuple]: List[(String, Decoder[Any])] =
    constValueTuple[Labels].toList.asInstanceOf[List[String]]
      .zip(summonAll[Tuple.Map[Types, Decoder]].toList.asInstanceOf[List[Decoder[Any]]])

  private[internal] def decodeFields(decoders: List[(String, Decoder[Any])], fields: Map[String, Any]): List[Output[Any]] =
    decoders.map((label, decoder) => decoder.decode(fields.get(label)))

  inline def derived[A <: Product](using m: Mirror.ProductOf[A]): Decoder[A] =
    val decoders = fieldDecoders[m.MirroredElemLabels, m.MirroredElemTypes]
    shaped(_) { case fields: Map[?, ?] =>
      Output.sequence(decodeFields(decoders, fields.asInstanceOf[Map[String, Any]]))
        .map(values => m.fromProduct(Tuple.fromArray(values.toArray)))
    }

/** Builds a resource: `urn` and `id` from the engine's answer, every other field from the state by name. */
trait ResourceDecoder[R]:
  def decode(urn: String, id: String, state: Map[String, Any]): R

object ResourceDecoder:
  type Field[T] = T match
    case Output[a] => a

  inline def derived[R <: Product](using m: Mirror.ProductOf[R]): ResourceDecoder[R] =
    val decoders = Decoder.fieldDecoders[m.MirroredElemLabels, Tuple.Map[m.MirroredElemTypes, Field]]
    (urn, id, state) => m.fromProduct(Tuple.fromArray(Decoder.decodeFields(decoders, state + ("urn" -> urn) + ("id" -> id)).toArray))
