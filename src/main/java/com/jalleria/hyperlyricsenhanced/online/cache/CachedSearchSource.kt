/*
 * Wraps a lyrics search source so its song lists and lyrics are read from and written to a shared
 * response cache before and after calling the wrapped source. Each lookup builds a NUL-joined key
 * from the call's arguments and tries the cache on the IO dispatcher; a decodable hit is returned,
 * otherwise the delegate is called and its result is handed to a store step. Every list result
 * records which keys produced each song, so that confirm can later promote those keys and record
 * the match. The companion holds one process-wide cache and SQLite store, created lazily under a
 * lock.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import android.content.Context
import com.jalleria.hyperlyricsenhanced.online.isWordTimedOnlineLyrics
import com.jalleria.hyperlyricsenhanced.online.model.LyricsResult
import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import com.jalleria.hyperlyricsenhanced.online.model.SongSearchResult
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ActionDispatcher2
import unnamed.AppLog
import unnamed.DeferredAction2
import unnamed.SearchSourceDispatcher

/** Caches source list/detail results while letting song-level selection promote candidates. */
internal class CachedSearchSource(
    private val delegate: SearchSource,
    private val cache: OnlineLyricResponseCache,
    private val request: OnlineLyricCacheRequest,
) : SearchSource {
    override val sourceType: Source = delegate.sourceType
    /**
     * True when this source's type is in the request's retryMissSources; the flag is passed to
     * every cache lookup.
     */
    private val retryMiss = sourceType in request.retryMissSources
    /**
     * Maps a song key (source name plus id) to the list cache keys that returned that song; it is
     * read and written only inside synchronized blocks, and the linked set drops repeated keys
     * while keeping their first-seen order.
     */
    private val listKeysBySong = HashMap<String, MutableSet<String>>()

    override suspend fun search(
        keyword: String,
        page: Int,
        separator: String,
        pageSize: Int,
        durationMs: Long,
    ): List<SongSearchResult> {
        val key = listOf(
            "search", sourceType.name, keyword, page, separator, pageSize, durationMs,
        ).joinToString(KEY_SEPARATOR)
        // Empty search pages are stored too, while metadata searches below pass cacheEmpty =
        // false, so an empty metadata result is fetched again next time.
        return cachedList(key, OnlineLyricCacheKind.SEARCH, cacheEmpty = true) {
            delegate.search(keyword, page, separator, pageSize, durationMs)
        }
    }

    override suspend fun searchByMetadata(
        title: String,
        artist: String,
        durationMs: Long,
        separator: String,
    ): List<SongSearchResult> {
        val key = listOf(
            "metadata", sourceType.name, title, artist, durationMs, separator,
        ).joinToString(KEY_SEPARATOR)
        return cachedList(key, OnlineLyricCacheKind.METADATA, cacheEmpty = false) {
            delegate.searchByMetadata(title, artist, durationMs, separator)
        }
    }

    override suspend fun getLyrics(song: SongSearchResult): LyricsResult? {
        // Extras are sorted first so two maps with the same entries give one key, e.g. {b=2, a=1}
        // and {a=1, b=2} both become "{a=1, b=2}".
        val key = listOf(
            "lyrics", sourceType.name, song.id, song.extras.toSortedMap().toString(),
        ).joinToString(KEY_SEPARATOR)
        (io(dispatch(0, key)) as ByteArray?)?.let { body ->
            decodeOrNull(key) { OnlineLyricCacheCodec.decodeLyrics(body) }?.let { decoded ->
                io(dispatch(1, key))
                // Returns the decoded value even when it is null, so a stored empty result answers
                // without calling the delegate.
                return decoded.value
            }
        }
        val lyrics = delegate.getLyrics(song)
        // A result counts as valid when it is non-null and has either non-empty original lines or
        // a non-empty translation; a null result, or one whose original and translation are both
        // empty, is still stored, but as invalid.
        val valid = lyrics != null && (lyrics.original.isNotEmpty() || !lyrics.translated.isNullOrEmpty())
        io(DeferredAction2(0).also { it.second = this; it.first = key; it.third = lyrics; it.flag = valid })
        return lyrics
    }

    suspend fun confirm(song: SongSearchResult, score: Int, lyrics: LyricsResult) {
        // The keys are copied under the lock so that the IO block below works on a snapshot rather
        // than the live set.
        val keys = synchronized(listKeysBySong) { listKeysBySong[song.songKey()]?.toList().orEmpty() }
        io {
            if (keys.isNotEmpty()) cache.promote(keys)
            cache.recordMatch(
                request.song,
                sourceType,
                score,
                lyrics.original.isWordTimedOnlineLyrics(),
            )
        }
    }

    private suspend fun cachedList(
        key: String,
        kind: OnlineLyricCacheKind,
        cacheEmpty: Boolean,
        fetch: suspend () -> List<SongSearchResult>,
    ): List<SongSearchResult> {
        // A body that fails to decode counts as a miss, so the list is fetched from the delegate.
        val cached = (io(dispatch(3, key)) as ByteArray?)?.let { body ->
            decodeOrNull(key) { OnlineLyricCacheCodec.decodeSongs(body) }?.value
        }
        val songs = if (cached != null) {
            io(dispatch(4, key))
            cached
        } else {
            val fetched = fetch()
            if (fetched.isNotEmpty() || cacheEmpty) {
                io(ActionDispatcher2(2).also { it.first = this; it.second = key; it.third = fetched; it.fourth = kind })
            }
            fetched
        }
        // Remember which list keys produced each song so a later confirm can promote them.
        synchronized(listKeysBySong) {
            songs.forEach { song ->
                listKeysBySong.getOrPut(song.songKey()) { linkedSetOf() }.add(key)
            }
        }
        return songs
    }

    /**
     * The Decoded wrapper tells a failed decode (null) apart from a decode that yields null; on
     * failure the key is dispatched with step 2 and the caller refetches.
     */
    private suspend fun <T> decodeOrNull(key: String, decode: () -> T): Decoded<T>? =
        try {
            Decoded(decode())
        } catch (e: Exception) {
            AppLog.d(TAG, "缓存内容无法解析，重新获取: key=$key, ${e.javaClass.simpleName}")
            io(dispatch(2, key))
            null
        }

    private fun SongSearchResult.songKey(): String = "${source.name}$KEY_SEPARATOR$id"

    /**
     * Every cache call goes through here so that blocking store work runs on Dispatchers.IO and
     * not on the caller's dispatcher.
     */
    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    /** The first commit's cache step [index] on [key], as [SearchSourceDispatcher] runs it. */
    private fun dispatch(index: Int, key: String): () -> Any? =
        SearchSourceDispatcher(index).also { it.source = this; it.query = key }

    class Decoded<T>(val value: T)

    companion object {
        /**
         * These JVM-static helpers return whatever the cache call returns; both lookups pass the
         * source's retryMiss flag, and both link helpers tie the single key to the request's song.
         */
        @JvmStatic fun lookupLyrics(source: CachedSearchSource, key: String): ByteArray? = source.cache.lookup(key, source.retryMiss)

        @JvmStatic fun linkLyrics(source: CachedSearchSource, key: String): Unit? = source.cache.link(source.request.song, listOf(key))

        @JvmStatic fun invalidateKey(source: CachedSearchSource, key: String): Unit? = source.cache.invalidate(key)

        @JvmStatic fun lookupSongs(source: CachedSearchSource, key: String): ByteArray? = source.cache.lookup(key, source.retryMiss)

        @JvmStatic fun linkSongs(source: CachedSearchSource, key: String): Unit? = source.cache.link(source.request.song, listOf(key))

        /** The first commit's store of a search's songs ([ActionDispatcher2] 2), stored as valid = false like every list. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun storeSongs(source: CachedSearchSource, key: String, songs: List<*>, kind: OnlineLyricCacheKind): Unit? =
            source.cache.store(source.request.song, key, OnlineLyricCacheCodec.encodeSongs(songs as List<SongSearchResult>), false, source.sourceType, kind)

        /** The first commit's store of a lyrics result ([DeferredAction2] 0); an invalid one is stored with a null body. */
        @JvmStatic fun storeLyrics(source: CachedSearchSource, key: String, lyrics: LyricsResult?, valid: Boolean): Unit? =
            source.cache.store(
                source.request.song,
                key,
                OnlineLyricCacheCodec.encodeLyrics(lyrics.takeIf { valid }),
                valid,
                source.sourceType,
                OnlineLyricCacheKind.LYRICS,
            )

        private const val TAG = "OnlineLyricCache"
        /**
         * The NUL character joins key parts so that parts like "a"+"bc" and "ab"+"c" give
         * different keys, as long as no part contains NUL itself.
         */
        private const val KEY_SEPARATOR = "\u0000"
        /**
         * Volatile lets the unlocked fast path in sharedFor see a fully published pair.
         */
        @Volatile private var shared: Pair<OnlineLyricResponseCache, SqliteOnlineLyricCacheStore>? = null

        fun cacheFor(context: Context): OnlineLyricResponseCache = sharedFor(context).first

        /** Returns the app-scoped SQLite store backing the cache returned by [cacheFor]. */
        internal fun storeFor(context: Context): SqliteOnlineLyricCacheStore = sharedFor(context).second

        /**
         * Uses double-checked locking: a non-null shared value is returned without locking, and
         * otherwise the value is checked again inside the lock, so at most one store and one cache
         * are ever created. The application context is used so the process-wide store keeps no
         * shorter-lived context, and trimmed entries are passed to the cache manager for
         * background clearing.
         */
        private fun sharedFor(context: Context): Pair<OnlineLyricResponseCache, SqliteOnlineLyricCacheStore> {
            shared?.let { return it }
            return synchronized(this) {
                shared ?: run {
                    val appContext = context.applicationContext
                    val store = SqliteOnlineLyricCacheStore(appContext)
                    val cache = OnlineLyricResponseCache(
                        store,
                        onError = { operation: String, error: Throwable ->
                            AppLog.d(
                                TAG,
                                "在线歌词缓存操作失败: $operation, ${error.javaClass.simpleName}: ${error.message}",
                            )
                        },
                        onTrimmed = { keys: List<CatalogCacheRef> ->
                            OnlineLyricCacheManager.clearTrimmedInBackground(appContext, keys)
                        },
                    )
                    (cache to store).also { shared = it }
                }
            }
        }
    }
}
