/*
 * Orders items by kind. Kinds 1, 3, 7 and 8 first ask delegate and return its answer unless it is
 * 0, then break ties with a key of the items. Any other kind compares the values looked up for
 * both items in the map of a TemperatureCache held in delegate.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSourceStats
import java.util.Comparator

/**
 * Comparators selected by [kind]; most consult the comparator in [delegate] first and break ties by a key.
 */
class SortKeyComparator(@JvmField val kind: Int) : Comparator<Any?> {
    @JvmField
    var delegate: Any? = null

    override fun compare(p1: Any?, p2: Any?): Int {
        when (kind) {
            // Kinds 0, 2, 4, 5 and 6 are in src/main/java/unnamed/SortKeyComparator.kt.
            1 -> {
                val result = (delegate as SongComparator).compare(p1, p2)
                if (result != 0) {
                    return result
                }
                // p2 comes first, so scores run high to low. For example, scores 5 and 9 give
                // compareValues(9, 5) > 0, which places the 5 after the 9.
                return compareValues(
                    (p2 as Candidate2Holder).candidate.score,
                    (p1 as Candidate2Holder).candidate.score
                )
            }
            3 -> {
                val result = (delegate as SongComparator).compare(p1, p2)
                if (result != 0) {
                    return result
                }
                // Kinds 3 and 8 order their tie-break keys low to high, with null before any
                // value.
                return compareValues(
                    (p1 as SortKeyItem).sortKey,
                    (p2 as SortKeyItem).sortKey
                )
            }
            7 -> {
                val result = (delegate as Comparator<Any?>).compare(p1, p2)
                if (result != 0) {
                    return result
                }
                val first = p1 as v63
                val node1 = first.c
                val second = p2 as v63
                val node2 = second.c
                val x1 = node1.x()
                // == treats 0.0f and -0.0f as equal and sends them to the v() tie-break, which
                // Float.compare alone would not do.
                if (x1 == node2.x()) {
                    return Integer.compare(node1.v(), node2.v())
                }
                return java.lang.Float.compare(node1.x(), node2.x())
            }
            8 -> {
                val result = (delegate as SortKeyComparator).compare(p1, p2)
                if (result != 0) {
                    return result
                }
                return compareValues(
                    (p1 as v63).f,
                    (p2 as v63).f
                )
            }
            else -> {
                val key1 = p1 as ColorValue2
                val cache = delegate as TemperatureCache
                // A key missing from the map gives null, which compareValues orders before any
                // non-null value.
                val value1 = (cache.map() as HashMap<*, *>).get(key1) as Comparable<*>?
                val key2 = p2 as ColorValue2
                return compareValues(value1, (cache.map() as HashMap<*, *>).get(key2) as Comparable<*>?)
            }
        }
    }
}
