/*
 * Exposes Kotlin comparison helpers to Java; f applies the selectors in order and returns the
 * first non-zero comparison, treating null as smallest.
 */
@file:JvmName("ComparisonsShims")
@file:JvmMultifileClass

package unnamed

import kotlin.time.DurationUnit
import unnamed.Dp
import unnamed.SemanticVersion

fun f(a: SemanticVersion, b: SemanticVersion, vararg functions: Function1<SemanticVersion, Comparable<*>?>): Int {
    return compareValuesBy(a, b, *functions)
}

fun g(a: Dp, b: Dp, c: Dp): Comparable<*> {
    return maxOf(a, b, c)
}

fun h(a: DurationUnit, b: DurationUnit): Comparable<*> {
    return maxOf(a, b)
}
