package com.jalleria.hyperlyricsenhanced.root.island

import java.util.concurrent.ConcurrentHashMap

class IslandRelayoutMethodCache(
    private val resolveUncached: (Class<*>) -> ResolvedIslandRelayoutMethod?,
) {
    private val resolutions = ConcurrentHashMap<Class<*>, Resolution>()

    fun resolve(hostClass: Class<*>): ResolvedIslandRelayoutMethod? {
        return resolutions
            .computeIfAbsent(hostClass) {
                Resolution(resolveUncached(it))
            }
            .method
    }

    /**
     * Wrapping lets a null result be cached, since ConcurrentHashMap cannot store null, so each
     * host class is resolved once.
     */
    class Resolution(
        val method: ResolvedIslandRelayoutMethod?,
    )
}
