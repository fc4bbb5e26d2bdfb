/*
 * Exposes Kotlin array helpers to Java as plain functions: joining arrays into text, appending,
 * sorting a leading slice, binary search, copying between arrays, and filling. In the functions
 * that take a mask, a set bit replaces that argument with the library default, and a clear bit
 * uses the passed value, which for string arguments must then be non-null. Arguments a function
 * does not pass keep their library defaults.
 */
@file:JvmName("ArraysShims")
@file:JvmMultifileClass

package unnamed

import com.jalleria.hyperlyricsenhanced.root.island.IslandTransitionCallback
import java.io.IOException
import unnamed.AppendedElement
import unnamed.FillElement
import unnamed.ThemeValueSelector

fun<T : Any?> A(array: Array<out T>, builder: StringBuilder, transform: Function1<T, CharSequence>?) {
    // Appends the elements with the default ", " separator inside angle brackets, e.g. 1 and 2 add
    // "<1, 2>" to builder; a null transform falls back to each element's string form.
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

// Each set bit of mask makes the matching argument take the library default.
fun B(array: ByteArray, separator: String?, prefix: String?, postfix: String?, limit: Int, transform: Function1<Byte, CharSequence>?, mask: Int): String {
    // Example: mask 7 joins with ", " and no prefix or postfix, so with limit 2 the bytes 1, 2, 3
    // give "1, 2, ..."; when a bit is clear and its string is null, the !! throws
    // NullPointerException.
    return array.joinToString(
        separator = if ((mask and 1) != 0) ", " else separator!!,
        prefix = if ((mask and 2) != 0) "" else prefix!!,
        postfix = if ((mask and 4) != 0) "" else postfix!!,
        limit = if ((mask and 8) != 0) -1 else limit,
        transform = if ((mask and 32) != 0) null else transform
    )
}

@Throws(IOException::class)
fun C(array: FloatArray, transform: IslandTransitionCallback?): String {
    // Joins with a bare comma and no spaces, e.g. 1.0 and 2.5 give "1.0,2.5".
    return array.joinToString(separator = ",", transform = transform)
}

@Throws(IOException::class)
fun D(array: IntArray, transform: ThemeValueSelector?): String {
    // Keeps the default ", " separator inside square brackets, e.g. "[1, 2]".
    return array.joinToString(prefix = "[", postfix = "]", transform = transform)
}

// Each set bit of mask makes the matching argument take the library default.
fun<T : Any?> E(array: Array<out T>, separator: String?, prefix: String?, postfix: String?, transform: Function1<T, CharSequence>?, mask: Int): String {
    // Limit is fixed at -1, so every element is written and nothing is truncated.
    return array.joinToString(
        separator = if ((mask and 1) != 0) ", " else separator!!,
        prefix = if ((mask and 2) != 0) "" else prefix!!,
        postfix = if ((mask and 4) != 0) "" else postfix!!,
        limit = -1,
        transform = if ((mask and 32) != 0) null else transform
    )
}

fun F(array: Array<Any?>, element: AppendedElement): Array<Any?> {
    // Returns a new array one slot longer with element last; the input array is left unchanged.
    return array.plus(element)
}

fun G(toIndex: Int, array: IntArray) {
    // Sorts only indices 0 until toIndex ascending; later elements keep their places, and a
    // toIndex beyond the size throws IndexOutOfBoundsException.
    array.sort(fromIndex = 0, toIndex = toIndex)
}

fun<T : Any?> H(array: Array<T>, comparator: Comparator<in T>, toIndex: Int) {
    array.sortWith(comparator, fromIndex = 0, toIndex = toIndex)
}

fun j(array: FloatArray, element: Float): Int {
    // The array must already be sorted ascending; a miss returns minus the insertion point minus
    // one, e.g. 4 in 1, 3, 5 gives -3.
    return array.binarySearch(element)
}

fun k(array: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    // Copies indices startIndex until endIndex into destination beginning at destinationOffset;
    // the next four functions follow the same pattern, and out-of-range indices throw
    // IndexOutOfBoundsException.
    array.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun l(array: FloatArray, destination: FloatArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    array.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun m(array: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    array.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun n(array: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    array.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun o(array: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    array.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun p(array: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    // The destination offset stays 0, so the slice lands at the start of destination.
    array.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

// Each set bit of mask makes the matching argument take the library default.
fun q(array: FloatArray, destination: FloatArray, destinationOffset: Int, endIndex: Int, mask: Int) {
    // startIndex is always 0; e.g. mask 10 copies the whole array to the start of destination.
    array.copyInto(
        destination,
        destinationOffset = if ((mask and 2) != 0) 0 else destinationOffset,
        endIndex = if ((mask and 8) != 0) array.size else endIndex
    )
}

// Each set bit of mask makes the matching argument take the library default.
fun r(array: IntArray, destination: IntArray, destinationOffset: Int, endIndex: Int, mask: Int) {
    array.copyInto(
        destination,
        destinationOffset = if ((mask and 2) != 0) 0 else destinationOffset,
        endIndex = if ((mask and 8) != 0) array.size else endIndex
    )
}

fun s(array: LongArray, destination: LongArray, destinationOffset: Int) {
    array.copyInto(destination, destinationOffset = destinationOffset)
}

// Each set bit of mask makes the matching argument take the library default.
fun<T : Any?> t(array: Array<T>, destination: Array<T>, endIndex: Int, mask: Int): Array<T> {
    // Both offsets stay 0 and destination is returned; e.g. mask 8 copies all of array over
    // destination's first array.size slots.
    return array.copyInto(destination, endIndex = if ((mask and 8) != 0) array.size else endIndex)
}

fun u(array: FloatArray, endIndex: Int): FloatArray {
    // Returns a new array of length endIndex; an endIndex larger than array.size throws
    // IndexOutOfBoundsException.
    return array.copyOfRange(fromIndex = 0, toIndex = endIndex)
}

fun v(array: Array<Any?>, value: FillElement, fromIndex: Int, toIndex: Int) {
    // Overwrites only indices fromIndex until toIndex.
    array.fill(value, fromIndex, toIndex)
}

fun w(value: Int, array: IntArray) {
    // Takes value before array, unlike y and z; every slot is overwritten.
    array.fill(value)
}

fun<T : Any?> x(value: T, array: Array<T>) {
    array.fill(value)
}

fun y(array: FloatArray, value: Float) {
    array.fill(value)
}

fun z(array: LongArray, value: Long) {
    array.fill(value)
}
