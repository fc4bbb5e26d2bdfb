package unnamed

/** What TrackMatcher keeps for one player's package: its last sample and title, the repeat evidence, the track's id. */
internal class TrackState {
    var lastSample: SessionMetadataSample? = null
    var lastTitle: String = ""
    var repeatCount = 0
    var baseTitle: String? = null
    var flagged = false
    var id = 0L
}

/** How a sample stands to the package's previous one. */
enum class TrackChange { NONE, NEW_TRACK, RESTART }

/** Whether TrackMatcher took the title and artist as they came, recovered them, or could not. */
enum class ResolveStatus { CLEAN, RECOVERED, UNRESOLVED }

/** What the resolved title and artist come from. */
enum class ResolveSource { RAW, TITLE_SUFFIX, ANCHOR, ARTIST_SPLIT, BASELINE_TITLE, NONE }

/** What TrackMatcher makes of a field that joins title and artist: no split, one ordered pair, or several. */
interface MatchOutcome

object NoMatch : MatchOutcome

data class OrderedMatch(val title: String, val artist: String, val swapped: Boolean, val exact: Boolean) : MatchOutcome

/** The two sides of a split "a - b" field, in the field's order. */
data class NamePair(val first: String, val second: String)

/** Where an anchor's title and artist come from (the song lyrics of a source). */
enum class SourceType { LYRICS_SONG }

/** A map of at most [capacity] entries; the least recently used one goes first. */
class BoundedCache<K, V>(private val capacity: Int) {
    private val map = object : LinkedHashMap<K, V>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?) = size > capacity
    }

    fun get(key: K): V? = map[key]

    fun put(key: K, value: V) {
        map[key] = value
    }

    fun getOrPut(key: K, defaultValue: () -> V): V = map.getOrPut(key, defaultValue)
}
