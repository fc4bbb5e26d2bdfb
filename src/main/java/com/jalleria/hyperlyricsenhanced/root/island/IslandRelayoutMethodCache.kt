/*
 * Caches the outcome of the supplied resolver per host class, so each class is resolved once.
 * Concurrent first calls share one entry through computeIfAbsent.
 */
package com.jalleria.hyperlyricsenhanced.root.island

import java.util.concurrent.ConcurrentHashMap
import unnamed.DispatchFunction2

class IslandRelayoutMethodCache(
    private val resolveUncached: (Class<*>) -> ResolvedIslandRelayoutMethod?,
) {
    private val resolutions = ConcurrentHashMap<Class<*>, Resolution>()

    fun resolve(hostClass: Class<*>): ResolvedIslandRelayoutMethod? {
        return resolutions
            .computeIfAbsent(hostClass) {
                DispatchFunction2(5).also { lookup -> lookup.target = this }.invoke(it) as Resolution
            }
            .method
    }

    /**
     * Holds a possibly null method, so a class with no match is still stored, since
     * ConcurrentHashMap rejects null values.
     */
    class Resolution(
        val method: ResolvedIslandRelayoutMethod?,
    )

    companion object {
        @JvmStatic
        fun lookupMethods(cache: IslandRelayoutMethodCache, hostClass: Class<*>): Resolution =
            Resolution(cache.resolveUncached(hostClass))
    }
}
