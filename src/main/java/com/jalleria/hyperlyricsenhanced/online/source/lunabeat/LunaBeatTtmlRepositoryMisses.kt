package com.jalleria.hyperlyricsenhanced.online.source.lunabeat

// Access-ordered map that evicts the least recently used miss once it holds more than 512 entries.
class LunaBeatTtmlRepositoryMisses :
    LinkedHashMap<String, Long>(64, 0.75f, true) {
    /**
     * Checked after each insert, so the map holds at most 512 entries.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Long>?): Boolean =
        size > 512
}
