/*
 * Exposes Kotlin sequence helpers to Java: generating a sequence from a seed, joining elements
 * into text, finding a minimum, and attaching a per-element action.
 */
@file:JvmName("SequencesShims")
@file:JvmMultifileClass

package unnamed

import unnamed.EmptyMeasureBlock
import unnamed.SequenceSeed

fun<T : Any> q(seedFunction: SequenceSeed, nextFunction: Function1<T, T?>): Sequence<T> {
    // Each new iteration calls the seed again, and the sequence ends at the first null from either
    // function.
    return generateSequence(seedFunction, nextFunction)
}

// Each set bit of mask makes the matching argument take the library default.
fun<T : Any?> r(sequence: Sequence<T>, separator: String?, transform: Function1<T, CharSequence>?, mask: Int): String {
    return sequence.joinToString(
        separator = if ((mask and 1) != 0) ", " else separator!!,
        limit = -1,
        transform = if ((mask and 32) != 0) null else transform
    )
}

fun<T : Any?> s(sequence: Sequence<T>, comparator: Comparator<in T>): T? {
    // Returns null for an empty sequence; on ties the first minimal element wins.
    return sequence.minWithOrNull(comparator)
}

fun<T : Any?> t(sequence: Sequence<T>, action: EmptyMeasureBlock): Sequence<T> {
    // The action runs only as the returned sequence is consumed, not when this function is called.
    return sequence.onEach(action)
}
