package unnamed

import java.util.Comparator

/**
 * Comparators selected by [kind]. Written from its one caller, UiHelpers.methodCacheKey, which sorts
 * a query's parameter type references (entries of a map from parameter index to reference) before
 * joining them into the cache key: kind 22 orders them by that index, the only comparable part of
 * an entry, so the key does not depend on the map's order.
 */
class Comparators(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(p1: Any?, p2: Any?): Int =
        compareValues((p1 as Map.Entry<*, *>).key as Int, (p2 as Map.Entry<*, *>).key as Int)
}
