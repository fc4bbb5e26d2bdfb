package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheInvalidation
import com.jalleria.hyperlyricsenhanced.online.model.Source

/**
 * Per-song in-memory cache of online translation fetch results: one entry per online
 * [Source], each stamped with the query it was fetched under and the time it was stored.
 *
 * Negative results ([Entry.Miss]) are cached too.
 *
 * Query fences:
 *   - same queryKey  -> the slot's entry is reused.
 *   - different key  -> that slot's entry is dropped.
 *
 * Storage fences:
 *   - songId scopes everything: a different song drops all entries.
 *   - global lyric-cache invalidation drops everything on the next read.
 *   - a TTL bounds how long any stored result stays live.
 */
class OnlineTranslationFetchCache(
	private val clockMs: () -> Long,
	private val ttlMs: Long = TTL_MS,
) {
	private var songId: String? = null
	private val entries = HashMap<Source, Stamped>()
	private var cacheGeneration: Long = OnlineLyricCacheInvalidation.generation()

	/** What [get] hands back: a cached fetch outcome or a cached miss. */
	sealed interface Entry {
		data class Hit(val outcome: OnlineLyricTargeter.FetchOutcome) : Entry
		data object Miss : Entry
	}

	/** One cached entry — the query it was fetched under + when it was cached (TTL). */
	data class Stamped(
		val entry: Entry,
		val queryKey: String,
		val storedAtMs: Long,
	)

	private fun dropIfInvalidated() {
		val generation = OnlineLyricCacheInvalidation.generation()
		if (generation != cacheGeneration) {
			entries.clear()
			cacheGeneration = generation
		}
	}

	/**
	 * Drops every stored entry, but only when [songId] is the song currently cached.
	 */
	@Synchronized
	fun clear(songId: String) {
		// A late clear for an older song is a no-op and cannot wipe the newer song's entries.
		if (this.songId != songId) return
		entries.clear()
		this.songId = null
	}

	@Synchronized
	fun get(songId: String, source: Source, queryKey: String): Entry? {
		// Checked before the song match, so an invalidation also empties a different song's
		// entries; songId itself is kept.
		dropIfInvalidated()
		if (this.songId != songId) return null
		val stamped = entries[source] ?: return null
		if (stamped.queryKey != queryKey) {
			// Query changed -> drop this slot's entry.
			entries.remove(source)
			return null
		}
		// Strictly greater, so an entry exactly ttlMs old is still served: stored at 0 with the
		// 600000 default, it is live at 600000 and dropped at 600001.
		if (clockMs() - stamped.storedAtMs > ttlMs) {
			entries.remove(source)
			return null
		}
		return stamped.entry
	}

	/** Whether any still-live (non-stale) entry is stored for [songId]. */
	@Synchronized
	fun hasLiveEntries(songId: String): Boolean {
		dropIfInvalidated()
		if (this.songId != songId) return false
		val now = clockMs()
		// Stale entries are only skipped here, not removed; get removes them.
		return entries.values.any { now - it.storedAtMs <= ttlMs }
	}

	@Synchronized
	fun put(songId: String, source: Source, queryKey: String, entry: Entry) {
		dropIfInvalidated()
		if (this.songId != songId) {
			entries.clear()
			this.songId = songId
		}
		// Overwriting a slot restamps it, restarting its TTL.
		entries[source] = Stamped(entry, queryKey, clockMs())
	}

	private companion object {
		// 10 min.
		const val TTL_MS = 10L * 60L * 1000L
	}
}
