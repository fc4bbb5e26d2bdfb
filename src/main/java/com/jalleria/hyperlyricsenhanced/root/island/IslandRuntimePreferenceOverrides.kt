/*
 * Holds process-wide override values by key. Each put or clear invalidates
 * IslandSlotRuntimeConfig. A getter returns the fallback when its key is missing or holds a value
 * of another type.
 */
package com.jalleria.hyperlyricsenhanced.root.island

import java.util.concurrent.ConcurrentHashMap

object IslandRuntimePreferenceOverrides {
    private val values = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any?) {
        // A null value removes the key, since ConcurrentHashMap cannot hold nulls.
        if (value == null) values.remove(key) else values[key] = value
        IslandSlotRuntimeConfig.invalidate()
    }

    fun contains(key: String): Boolean = values.containsKey(key)

    fun clear() {
        values.clear()
        IslandSlotRuntimeConfig.invalidate()
    }

    fun getBoolean(key: String, fallback: Boolean): Boolean = values[key] as? Boolean ?: fallback

    fun getInt(key: String, fallback: Int): Int = values[key] as? Int ?: fallback

    fun getString(key: String, fallback: String?): String? = values[key] as? String ?: fallback

    fun getStringSet(key: String, fallback: Set<String>): Set<String> {
        val source = values[key] as? Set<*> ?: return fallback
        // Non-String elements are dropped, so a set holding only Ints yields an empty set rather
        // than the fallback.
        return source.filterIsInstance<String>().toSet()
    }
}
