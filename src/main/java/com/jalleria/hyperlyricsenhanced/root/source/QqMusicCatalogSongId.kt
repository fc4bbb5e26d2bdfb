/*
 * Maps a local track to a QQ Music catalog song id. It first checks the session id itself, then
 * searches each title and artist variant, and confirms every candidate through sameSong. A single
 * mutex serializes resolve, so the bounded cache is never touched by two calls at once. Null
 * results are cached, but calls that throw are not.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.common.lyric.SongMetadataQueryPolicy
import com.jalleria.hyperlyricsenhanced.online.source.qm.QmMetadataMatch
import com.jalleria.hyperlyricsenhanced.online.source.qm.QmTrackDetail
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 把其他来源的本地曲目映射到 QQ 音乐目录 songid。
 *
 * 映射策略：
 * 1. 先用原 sessionId 自身作为 songid 试一次；
 * 2. 失败时依次用 SongMetadataQueryPolicy 给出的 (标题, 艺人) 变体搜索；
 * 3. 首个变体的候选中已包含原 songid 时直接沿用；否则在新出现的候选里
 *    按顺序挑出第一个通过 sameSong 判定的曲目；
 * 4. 全部没命中，返回 null。
 *
 * 缓存按 (sessionId, title, artist) 三元组做键；解析抛异常时不写入缓存。
 */
internal class QqMusicCatalogSongId(
    private val details: suspend (List<Long>) -> Map<Long, QmTrackDetail>,
    private val match: suspend (String, String, Long) -> QmMetadataMatch?,
    /** 判定 QM 曲目详情与本地曲目是否为同一首歌。 */
    private val sameSong: (TrackIdentity, QmTrackDetail) -> Boolean,
) {
    private val mutex = Mutex()
    private val cache = LinkedHashMap<String, String?>()

    /**
     * The key joins session id, title and artist, e.g. "42|Song|Artist". A cached null is returned
     * as a hit and is not resolved again.
     */
    suspend fun resolve(sessionId: String, track: TrackIdentity): String? = mutex.withLock {
        val key = "$sessionId|${track.title}|${track.artist}"
        if (cache.containsKey(key)) return@withLock cache[key]
        // If details or match throws, this returns null without writing the cache, so the next
        // call with the same key retries the lookup.
        val resolved = runCatching { resolveUncached(sessionId, track) }.getOrElse { return@withLock null }
        cache[key] = resolved
        // 按插入顺序淘汰最早的条目。
        while (cache.size > MAX_CACHED) cache.remove(cache.keys.first())
        resolved
    }

    private suspend fun resolveUncached(sessionId: String, track: TrackIdentity): String? {
        // A non-numeric or non-positive session id such as "abc" or "0" yields null before any
        // lookup.
        val sessId = sessionId.toLongOrNull()?.takeIf { it > 0L } ?: return null
        val detail = details(listOf(sessId))[sessId]
        if (detail != null && sameSong(track, detail)) return sessionId
        // Seeding the set with sessId stops it from being fetched again. Because add returns false
        // for duplicates, later queries only fetch ids not seen before.
        val triedIds = mutableSetOf(sessId)
        for ((i, pair) in SongMetadataQueryPolicy.metadataQueries(track.title, track.artist).withIndex()) {
            val (title, artist) = pair
            // A variant with no match moves on to the next variant.
            val match = match(title, artist, track.durationMs) ?: continue
            val candidates = match.orderedIds
            // 首个查询的候选里已包含 sessId 时直接沿用原 songid。
            if (i == 0 && sessId in candidates) return sessionId
            val newIds = candidates.filter(triedIds::add)
            if (newIds.isNotEmpty()) {
                // Details are fetched in one batch per query, and only for the newly seen ids.
                val d = details(newIds)
                newIds.firstOrNull { oid -> d[oid]?.let { sameSong(track, it) } == true }
                    // 按候选顺序取第一个通过 sameSong 的 id。
                    ?.let { return it.toString() }
            }
        }
        return null
    }

    private companion object {
        // 缓存映射条数上限。
        const val MAX_CACHED = 16
    }
}
