/*
 * Wraps Kotlin range helpers as Java-callable functions that clamp values, pick random range
 * elements, and build half-open, reversed or stepped ranges.
 */
@file:JvmName("RangesShims")
@file:JvmMultifileClass

package unnamed

import kotlin.random.Random
import unnamed.Dp

fun a(value: Dp, minimumValue: Dp): Comparable<*> {
    return value.coerceAtLeast(minimumValue)
}

fun b(value: Double): Double {
    // Only values above 1.0 change, e.g. 1.7 becomes 1.0 while 0.4 is returned unchanged.
    return value.coerceAtMost(1.0)
}

fun c(value: Long, range: LongRange): Long {
    return value.coerceIn(range)
}

fun d(value: Dp, minimumValue: Dp, maximumValue: Dp): Comparable<*> {
    return value.coerceIn(minimumValue, maximumValue)
}

fun e(range: CharRange, random: Random.Default): Char {
    // An empty range throws NoSuchElementException.
    return range.random(random)
}

fun f(range: IntRange, random: Random.Default): Int {
    return range.random(random)
}

fun g(): OpenEndRange<Double> {
    return 105.0..<125.0
}

fun h(range: IntRange): IntProgression {
    return range.reversed()
}

fun i(range: IntRange, step: Int): IntProgression {
    // A non-positive step throws IllegalArgumentException; 1..10 with step 3 gives 1, 4, 7, 10.
    return range.step(step)
}
