package unnamed

/**
 * Mutable fields feed equals and hashCode, so changing one alters equality.
 */
data class CachedSongGroup(
    var name: String,
    var songs: List<Any?>,
    var bytes: Long
)
