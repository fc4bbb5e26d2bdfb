package unnamed

import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSourceStats
import java.util.Comparator

/**
 * Comparators selected by [kind]; most consult the comparator in [delegate] first and break ties by a key.
 */
// The kinds that compile (a tie-break after any comparator: the served java.util.Comparator; 2, a
// selector's order); the others are still in src/pending/java/unnamed/SortKeyComparator.kt.
class SortKeyComparator(@JvmField val kind: Int) : Comparator<Any?> {
    @JvmField
    var delegate: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun compare(p1: Any?, p2: Any?): Int {
        when (kind) {
            0 -> {
                val result = (delegate as Comparator<Any?>).compare(p1, p2)
                if (result != 0) {
                    return result
                }
                // Kind 0 sorts by score, descending, with a null score treated as Int.MIN_VALUE so
                // it comes last. For example, scores 5, null and 9 order as 9, 5, null.
                val score2 = (p2 as OnlineLyricCacheSourceStats).score ?: Int.MIN_VALUE
                val score1 = (p1 as OnlineLyricCacheSourceStats).score
                return compareValues(score2, score1 ?: Int.MIN_VALUE)
            }
            // kotlin-stdlib's compareBy(selector): the delegate, R8's GlyphStyle, is the selector.
            2 -> return compareValuesBy(p1, p2, delegate as (Any?) -> Comparable<*>?)
            4 -> {
                // Kinds 4 and 8 chain to another SortKeyComparator before their own tie-break.
                val result = (delegate as SortKeyComparator).compare(p1, p2)
                if (result != 0) {
                    return result
                }
                return compareValues(
                    (p1 as CachedSongGroup).name,
                    (p2 as CachedSongGroup).name
                )
            }
            5 -> {
                val result = (delegate as Comparator<Any?>).compare(p1, p2)
                if (result != 0) {
                    return result
                }
                val size2 = (p2 as CachedSongGroup).songs.size
                // Kinds 5 and 6 sort by song count, descending. Groups with 3 and 7 songs order
                // the 7-song group first.
                return Integer.compare(size2, (p1 as CachedSongGroup).songs.size)
            }
            6 -> {
                val result = (delegate as Comparator<Any?>).compare(p1, p2)
                if (result != 0) {
                    return result
                }
                val size2 = (p2 as CacheEntry).songs.size
                return Integer.compare(size2, (p1 as CacheEntry).songs.size)
            }
            else -> return 0
        }
    }
}
