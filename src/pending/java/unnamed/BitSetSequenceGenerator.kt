package unnamed

internal fun <T : Any> bitSetSequenceGenerator(
    sourceSet: BitSetHolder<T>,
    indexHolder: SetIterator<T>
) = sequence<T?> {
    val bits = sourceSet.bits
    val links = bits.links
    var idx = bits.firstIndex
    val idxStore = indexHolder
    // Int.MAX_VALUE marks the end of the chain.
    while (idx != Int.MAX_VALUE) {
        // The next index is stored in bits 31..61 of the entry's link.
        val next = ((links[idx] shr 31) and 0x7fffffffL).toInt()
        // The index is stored before yielding, so the iterator's position matches the value just
        // yielded.
        idxStore.index = idx
        yield(sourceSet.bits.values[idx])
        idx = next
    }
}
