@file:JvmName("CollectionsShims")
@file:JvmMultifileClass

package unnamed

// The shims whose callers compile; the others are still in src/pending/java/unnamed/CollectionsShims.kt.

// Each set bit of mask makes the matching argument take the library default.
fun<T : Any?> n(iterable: Iterable<T>, separator: CharSequence?, prefix: String?, postfix: String?, transform: Function1<T, CharSequence>?, mask: Int): String {
    return iterable.joinToString(
        separator = if ((mask and 1) != 0) ", " else separator!!,
        prefix = if ((mask and 2) != 0) "" else prefix!!,
        postfix = if ((mask and 4) != 0) "" else postfix!!,
        limit = -1,
        transform = if ((mask and 32) != 0) null else transform
    )
}

fun g(iterable: Iterable<*>): Int {
    // Returns the size for a Collection and 10 as a capacity guess otherwise.
    return if (iterable is Collection<*>) iterable.size else 10
}

fun<T : Any?> D(n: Int, list: List<T>): List<T> {
    // An n above size returns every element; a negative n throws IllegalArgumentException.
    return list.take(n)
}
