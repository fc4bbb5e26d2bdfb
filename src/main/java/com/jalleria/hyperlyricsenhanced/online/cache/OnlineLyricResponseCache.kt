package com.jalleria.hyperlyricsenhanced.online.cache

import com.jalleria.hyperlyricsenhanced.online.model.Source

/**
 * The online lyric cache over a [store]: a found entry stays until the song is trimmed away under
 * [OnlineLyricCacheLimit], a miss answers for [OnlineLyricCachePolicy.MISS_TTL_MS]. A failing store
 * call is reported to [onError] and answers as if the cache were empty; catalog entries that a trim
 * evicts go to [onTrimmed].
 */
internal class OnlineLyricResponseCache(
    private val store: OnlineLyricCacheStore,
    private val onError: (String, Throwable) -> Unit,
    private val onTrimmed: (List<CatalogCacheRef>) -> Unit,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    /** The payload under [key]; a miss answers only while it is fresh and [retryMiss] is false. */
    fun lookup(key: String, retryMiss: Boolean): ByteArray? = guard("lookup", null) {
        val entry = store.get(key)
        when {
            entry == null -> null
            entry.permanent -> entry.payload
            retryMiss || entry.storedAtMs <= expiredBefore() -> null
            else -> entry.payload
        }
    }

    fun store(
        song: OnlineLyricCacheSong,
        key: String,
        payload: ByteArray,
        permanent: Boolean,
        source: Source,
        kind: OnlineLyricCacheKind,
        sizeBytes: Long = payload.size.toLong(),
    ) = guard("store", Unit) {
        store.put(key, payload, permanent, clock(), song, source, kind, sizeBytes)
        if (permanent) {
            val evicted = trimKeys(OnlineLyricCacheLimit.current())
            if (evicted.isNotEmpty()) onTrimmed(evicted)
        }
    }

    fun link(song: OnlineLyricCacheSong, keys: List<String>) = guard("link", Unit) { store.link(song, keys, clock()) }

    /** Keeps the list entries that led to a confirmed song as found entries. */
    fun promote(keys: List<String>) = guard("promote", Unit) { store.markPermanent(keys) }

    fun recordMatch(song: OnlineLyricCacheSong, source: Source, score: Int?, wordTimed: Boolean) =
        guard("recordMatch", Unit) { store.recordMatch(song.tag, source, score, wordTimed) }

    fun invalidate(key: String) = guard("invalidate", Unit) { store.remove(key) }

    fun markUsed(tag: String, used: OnlineLyricCacheLastUsed) = guard("markUsed", Unit) { store.markUsed(tag, used) }

    fun summaries(): List<OnlineLyricCacheSongSummary> = guard("summaries", emptyList()) { store.summaries(expiredBefore()) }

    fun delete(selection: OnlineLyricCacheSelection): List<CatalogCacheRef> = guard("delete", emptyList()) {
        store.delete(selection).mapNotNull(CatalogCacheRef::parse).also { OnlineLyricCacheInvalidation.invalidate() }
    }

    fun trim(maxSongs: Int): List<CatalogCacheRef> = guard("trim", emptyList()) { trimKeys(maxSongs) }

    private fun trimKeys(maxSongs: Int): List<CatalogCacheRef> =
        store.trimSongs(maxSongs, expiredBefore()).mapNotNull(CatalogCacheRef::parse)
            .also { OnlineLyricCacheInvalidation.invalidate() }

    private fun expiredBefore(): Long = clock() - OnlineLyricCachePolicy.MISS_TTL_MS

    private inline fun <T> guard(operation: String, fallback: T, block: () -> T): T =
        try {
            block()
        } catch (e: Exception) {
            onError(operation, e)
            fallback
        }
}
