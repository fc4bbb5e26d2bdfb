/*
 * Contract for a keyed store of cached lyric payloads, where each entry carries its song, source,
 * kind, size, store time and a permanent flag. Beyond single entries, it links keys to songs,
 * records usage and match results per tag, and deletes or trims by song.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import com.jalleria.hyperlyricsenhanced.online.model.Source

internal interface OnlineLyricCacheStore {
    /**
     * A null result means nothing is stored under the key.
     */
    fun get(key: String): StoredCacheEntry?
    fun put(
        key: String,
        payload: ByteArray,
        permanent: Boolean,
        storedAtMs: Long,
        song: OnlineLyricCacheSong,
        source: Source,
        kind: OnlineLyricCacheKind,
        sizeBytes: Long,
    )
    fun remove(key: String)
    fun markPermanent(keys: Collection<String>)
    fun link(song: OnlineLyricCacheSong, keys: Collection<String>, usedAtMs: Long)
    fun markUsed(tag: String, used: OnlineLyricCacheLastUsed)
    fun recordMatch(tag: String, source: Source, score: Int?, wordTimed: Boolean)
    fun delete(selection: OnlineLyricCacheSelection): List<String>
    fun trimSongs(maxSongs: Int, expiredBeforeMs: Long): List<String>
    fun summaries(expiredBeforeMs: Long): List<OnlineLyricCacheSongSummary>
}
