package unnamed

/** Position reported at timestamp (elapsedRealtime), and whether it was advancing then. */
data class PlaybackTiming(
    @JvmField val position: Long,
    @JvmField val timestamp: Long,
    @JvmField val playing: Boolean,
)
