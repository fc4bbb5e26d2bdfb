package com.jalleria.hyperlyricsenhanced.root.island

import java.lang.reflect.Method
import unnamed.DispatchFunction1

/**
 * Finds the method by which SystemUI lays the big island out again, in an island content view
 * class: updateBigIslandViewWidth() where it has one, else calculateBigIslandWidth(); where neither
 * name is found, another method of either kind that takes nothing (one that works a big island
 * width out, one that updates it, last any other of the big island's). The candidates are tried in
 * that order through DispatchFunction1 5 to 9.
 */
object IslandRelayoutMethodResolver {
    @JvmStatic
    fun isRelayoutCandidate(method: Method): Boolean = method.parameterCount == 0 && method.name == "updateBigIslandViewWidth"

    @JvmStatic
    fun isLayoutCandidate(method: Method): Boolean = method.parameterCount == 0 && method.name == "calculateBigIslandWidth"

    @JvmStatic
    fun isMeasureCandidate(method: Method): Boolean =
        method.parameterCount == 0 && method.name.startsWith("calculateBigIsland") && method.returnType != Void.TYPE

    @JvmStatic
    fun isBoundsCandidate(method: Method): Boolean =
        method.parameterCount == 0 && method.name.startsWith("updateBigIsland") && method.name.contains("Width")

    @JvmStatic
    fun isFallbackCandidate(method: Method): Boolean = method.parameterCount == 0 && method.name.contains("BigIsland")

    /** The relayout method of [host] and its entry, or null where it has none. */
    @JvmStatic
    fun resolve(host: Class<*>): ResolvedIslandRelayoutMethod? {
        val methods = host.declaredMethods
        for ((kind, entry) in CANDIDATES) {
            @Suppress("UNCHECKED_CAST")
            val method = methods.firstOrNull(DispatchFunction1(kind) as (Method) -> Boolean) ?: continue
            method.isAccessible = true
            return ResolvedIslandRelayoutMethod(entry, method)
        }
        return null
    }

    private val CANDIDATES = listOf(
        5 to IslandRelayoutEntry.UPDATE_BIG_ISLAND_VIEW_WIDTH,
        6 to IslandRelayoutEntry.CALCULATE_BIG_ISLAND_WIDTH,
        7 to IslandRelayoutEntry.CALCULATE_BIG_ISLAND_WIDTH,
        8 to IslandRelayoutEntry.UPDATE_BIG_ISLAND_VIEW_WIDTH,
        9 to IslandRelayoutEntry.UPDATE_BIG_ISLAND_VIEW_WIDTH,
    )
}
