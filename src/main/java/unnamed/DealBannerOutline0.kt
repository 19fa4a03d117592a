/*
 * Collects small standalone helpers for linear rescaling, hash accumulation steps, measuring a
 * child into a placeable list, storing values through a composer, and string building. No helper
 * shares state with another; those that take a StringBuilder write into the caller's builder.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import com.minolio.golf.startup.AppUpgrade
import java.util.ArrayList
import kotlin.ULong
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Linear remap: value 5, start 2, scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
 */
fun scaleAndOffset(value: Float, start: Float, scale: Float, offset: Float): Float {
  return (value - start) * scale + offset
}

/**
 * One step of a running hash: the float's raw bit pattern is added to seed, then multiplied; Int
 * overflow wraps silently.
 */
fun hashFloat(value: Float, seed: Int, multiplier: Int): Int {
  return (java.lang.Float.floatToIntBits(value) + seed) * multiplier
}

fun hashULong(seed: Int, multiplier: Int, value: Long): Int {
  return (ULong.hashCode_impl(value) + seed) * multiplier
}

/**
 * Same step as hashULong, but the result depends on the function's own hashCode.
 */
fun hashFunction0(seed: Int, multiplier: Int, function: Function0<*>): Int {
  return (function.hashCode() + seed) * multiplier
}

fun hashFunction1(seed: Int, multiplier: Int, function: Function1<*, *>): Int {
  return (function.hashCode() + seed) * multiplier
}

/**
 * The returned total is sum + add only; the measured placeable's size plays no part in it.
 */
fun measureAndAdd(measurable: Measurable, constraints: Long, list: ArrayList<Placeable>, sum: Int, add: Int): Int {
  list.add(measurable.measure_BRTryo0(constraints))
  return sum + add
}

/**
 * Creates a fresh source on every call and stores it as the remembered value; it never reads back
 * an earlier one.
 */
fun rememberInteractionSource(composer: ComposerImpl): MutableInteractionSourceImpl {
  val source = MutableInteractionSourceImpl()
  composer.updateRememberedValue(source)
  return source
}

/**
 * Throws NullPointerException when value is null; otherwise it returns a new exception without
 * throwing it.
 */
fun castFailure(value: Any?): ClassCastException {
  value!!
  return ClassCastException()
}

/**
 * Example: 3, 4, "(", ",", ")" yields "(3,4)".
 */
fun concatIntPair(first: Int, second: Int, prefix: String, middle: String, suffix: String): String {
  return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
}

fun concatInt(value: Int, text: String): String {
  return StringBuilder(text).append(value).toString()
}

/**
 * Appends to the caller's builder and returns its whole contents, including anything already in
 * it.
 */
fun appendLongAndText(value: Long, text: String, builder: StringBuilder): String {
  builder.append(value)
  builder.append(text)
  return builder.toString()
}

fun concatObject(value: Any?, prefix: String, suffix: String): String {
  return StringBuilder(prefix).append(value).append(suffix).toString()
}

/**
 * The order is prefix, first, suffix, second: ("a", 1, 2, "b") gives "a1b2".
 */
fun concatIntsAndText(prefix: String, first: Int, second: Int, suffix: String): String {
  return StringBuilder(prefix).append(first).append(suffix).append(second).toString()
}

fun concatStrings(first: String, second: String, third: String): String {
  return StringBuilder(first).append(second).append(third).toString()
}

fun appendFloatChar(builder: StringBuilder, value: Float, c: Char): String {
  builder.append(value)
  builder.append(c)
  return builder.toString()
}

fun appendIntChar(builder: StringBuilder, value: Int, c: Char): String {
  builder.append(value)
  builder.append(c)
  return builder.toString()
}

fun appendStrings(builder: StringBuilder, first: String, second: String): String {
  builder.append(first)
  builder.append(second)
  return builder.toString()
}

fun appendBoolChar(builder: StringBuilder, value: Boolean, c: Char): String {
  builder.append(value)
  builder.append(c)
  return builder.toString()
}

fun buildIntPairBuilder(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder {
  return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
}

fun buildIntBuilder(value: Int, prefix: String, suffix: String): StringBuilder {
  return StringBuilder(prefix).append(value).append(suffix)
}

fun buildStrings(first: String, second: String): StringBuilder {
  return StringBuilder().append(first).append(second)
}

fun buildStringsBuilder(first: String, second: String, third: String): StringBuilder {
  return StringBuilder(first).append(second).append(third)
}

fun appendDp(value: Float, builder: StringBuilder, text: String) {
  builder.append(Dp.toString_impl(value))
  builder.append(text)
}

/**
 * The key is remembered before the setter is applied at nodeIndex.
 */
fun rememberAndApply(key: Int, composer: ComposerImpl, nodeIndex: Int, modifierSetter: Function2<Any?, Int, Unit>) {
  composer.updateRememberedValue(key)
  composer.apply(nodeIndex, modifierSetter)
}

/**
 * key goes in as the lambda's second argument; changed reaches end only after the lambda returns.
 */
fun invokeAndEnd(key: Int, lambda: ComposableLambdaImpl, composer: ComposerImpl, changed: Boolean) {
  lambda.invoke(composer, key)
  composer.end(changed)
}

fun appendColor(value: Long, text: String, builder: StringBuilder) {
  builder.append(Color.toString_impl(value))
  builder.append(text)
}

/**
 * The canvas restore runs before setSize_uvyYCjk.
 */
fun restoreAndSetSize(upgrade: AppUpgrade, size: Long) {
  upgrade.canvas.restore()
  upgrade.setSize_uvyYCjk(size)
}

/**
 * Null passes quietly; any non-null value throws.
 */
fun checkCastNotNull(value: Any?) {
  if (value != null) {
    throw ClassCastException()
  }
}
