/*
 * Named group of cached songs with their total byte size, readable under the cache page's names.
 */
package unnamed

data class CachedSongGroup(
    var name: String,
    var songs: List<Any?>,
    var bytes: Long
) {
    /** The cache page's names for [songs] and [bytes]. */
    @Suppress("UNCHECKED_CAST")
    val items: List<CachedSongEntry> get() = songs as List<CachedSongEntry>
    val sizeBytes: Long get() = bytes

    companion object {
        /**
         * Typed constructor; items casts back without checking, so a wrong element fails only when
         * read.
         */
        operator fun invoke(name: String, items: List<CachedSongEntry>, sizeBytes: Long) = CachedSongGroup(name, items, sizeBytes)
    }
}
