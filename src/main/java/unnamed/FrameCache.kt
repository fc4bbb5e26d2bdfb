package unnamed

import java.util.Locale

/** What [PlaybackFrameCache.handleFrame] did with a provider's next-track frame. */
enum class FrameResult { UPDATED, CLEARED, REJECTED_PROVIDER, REJECTED_FRAME }

/** A cached next track, stored per provider package under each key of its current track. */
data class EntryKey(val providerPackage: String, val trackKey: String)

/** A playing track as a reader knows it, to look its next track up by. */
data class LookupKey(val id: String?, val title: String, val artist: String)

/** The track after the current one, as a provider reported it. */
data class TrackInfo(val id: String, val title: String, val artist: String, val album: String, val durationMs: Long)

/**
 * The next tracks that providers reported, by provider package and current-track key. An entry
 * older than [MAX_AGE_MS] (by [now], elapsed realtime) is dropped by [pruneExpired].
 */
class FrameCache(val now: () -> Long) {
    val entries = HashMap<EntryKey, Entry>()

    /** One report, stored under all of its [keys]. */
    class Entry(val keys: List<String>, val info: TrackInfo, val storedAtMs: Long)

    fun pruneExpired() {
        val limit = now() - MAX_AGE_MS
        entries.values.removeAll { it.storedAtMs < limit }
    }

    companion object {
        const val MAX_AGE_MS = 6 * 60 * 60 * 1000L

        /** The keys a track is known by: its id, and its title with its artist; blank parts give none. */
        fun trackKeys(id: String, title: String, artist: String): List<String> = buildList {
            if (id.isNotBlank()) add("id:" + id.trim())
            if (title.isNotBlank()) add("title:" + title.trim().lowercase(Locale.ROOT) + "\u0000" + artist.trim().lowercase(Locale.ROOT))
        }
    }
}

/** Which packages may report a provider's frames: the provider's own player app. */
object ProviderPackages {
    fun isTrusted(sourcePackage: String, targetPackage: String): Boolean =
        sourcePackage == targetPackage && ProviderRegistry.find(targetPackage) != null
}
