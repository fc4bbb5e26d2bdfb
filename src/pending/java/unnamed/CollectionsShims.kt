/*
 * Exposes Kotlin collection helpers to Java as plain functions: single-element lookups, sums,
 * unboxing lists into primitive arrays, bulk adds and removals, binary search, slicing,
 * intersection, joining, minimum and maximum searches and random picks. Most return new values,
 * while c, d, e, w, x and y change the collection they are given in place.
 */
@file:JvmName("CollectionsShims")
@file:JvmMultifileClass

package unnamed

import java.util.EnumSet
import kotlin.random.Random
import kotlin.sequences.Sequence
import unnamed.ProgressReporter
import unnamed.SourceComparator

fun<T : Any?> A(set: Set<T>): T? {
    // Returns null when the set is empty, when it holds more than one element, or when its one
    // element is null.
    return set.singleOrNull()
}

fun B(list: List<Float>): Float {
    return list.sum()
}

fun C(list: ArrayList<Int>): Int {
    // The Int sum wraps on overflow without any error.
    return list.sum()
}

fun E(list: List<Boolean>): BooleanArray {
    return list.toBooleanArray()
}

fun F(list: ArrayList<Byte>): ByteArray {
    return list.toByteArray()
}

fun G(list: List<Int>): IntArray {
    return list.toIntArray()
}

fun H(list: ArrayList<Long>): LongArray {
    return list.toLongArray()
}

fun I(list: ArrayList<Short>): ShortArray {
    return list.toShortArray()
}

fun<T : Any?> c(collection: MutableCollection<in T>, elements: Iterable<T>) {
    collection.addAll(elements)
}

fun<T : Any?> d(collection: MutableCollection<in T>, elements: Sequence<T>) {
    collection.addAll(elements)
}

fun<T : Any?> e(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.addAll(elements)
}

fun<T : Comparable<T>?> f(list: List<T>, element: T): Int {
    // The list must be sorted ascending by natural order, nulls counting as smallest; a miss
    // returns minus the insertion point minus one.
    return list.binarySearch(element)
}

fun<T : Any?> h(n: Int, list: List<T>): List<T> {
    // A negative n throws IllegalArgumentException; an n at or beyond the size gives an empty
    // list.
    return list.drop(n)
}

fun<T : Any?> i(list: List<T>): List<T> {
    // An empty list yields an empty list rather than an error.
    return list.dropLast(1)
}

fun<T : Any?> j(list: List<List<T>>): List<T> {
    return list.flatten()
}

fun k(string: String, list: List<String>): Int {
    return list.indexOf(string)
}

fun<T : Any?> l(list: List<T>, other: Iterable<T>): Set<T> {
    // The result keeps the list's first-seen order and drops duplicates.
    return list.intersect(other)
}

// Each set bit of mask makes the matching argument take the library default.
fun<T : Any?> m(list: List<T>, buffer: StringBuilder, separator: String?, transform: ProgressReporter?, mask: Int): java.lang.Appendable {
    // Here bit 2 selects separator and 64 transform; limit (bit 16) always takes the default. The call returns buffer itself.
    return list.joinTo(
        buffer,
        separator = if ((mask and 2) != 0) ", " else separator!!,
        limit = -1,
        transform = if ((mask and 64) != 0) null else transform
    )
}

fun o(list: ArrayList<Double>): Double? {
    // Returns null for an empty list and NaN if any element is NaN.
    return list.maxOrNull()
}

fun<T : Any?> p(list: ArrayList<T>, comparator: Comparator<in T>): T? {
    // On ties the first maximal element in list order wins.
    return list.maxWithOrNull(comparator)
}

fun<T : Comparable<T>?> q(list: List<T>): T? {
    return list.minOrNull()
}

fun r(list: ArrayList<Double>): Double? {
    return list.minOrNull()
}

fun<T : Any?> s(list: ArrayList<T>, comparator: SourceComparator): T? {
    // On ties the first minimal element in list order wins.
    return list.minWithOrNull(comparator)
}

fun<T : Any?> t(list: List<T>, elements: Iterable<T>): List<T> {
    // Removes every occurrence of each value found in elements.
    return list.minus(elements)
}

fun<T : Any?> u(list: List<T>, element: T): List<T> {
    // Removes only the first occurrence of element.
    return list.minus(element)
}

fun<T : Any?> v(list: List<T>, random: Random.Default): T {
    return list.random(random)
}

fun<T : Any?> w(collection: MutableIterable<T>, predicate: Function1<T, Boolean>) {
    collection.removeAll<T>(predicate)
}

fun<T : Any?> x(list: MutableList<T>, predicate: Function1<T, Boolean>) {
    list.removeAll(predicate)
}

fun<E : Enum<E>> y(set: EnumSet<E>, predicate: Function1<E, Boolean>) {
    // Keeps only the elements for which predicate returns true.
    set.retainAll(predicate)
}

fun<T : Any?> z(collection: Collection<T>): T {
    // Throws NoSuchElementException when empty and IllegalArgumentException when there are two or
    // more elements.
    return collection.single()
}
