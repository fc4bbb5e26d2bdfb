/*
 * Caches the next-track info that a provider announces, per target package, under every alias key
 * of the track now playing, so a later lookup for that current track can find what comes next.
 * handleFrame first checks that the source and target pair is allowed. It then either clears
 * matching entries or stores one shared Entry under each alias. findTrackInfo reads entries back
 * using keys from buildLookupKeys, and removeKeysIn drops entries by track key. Every method here
 * locks on cache, and handleFrame and findTrackInfo prune expired entries first.
 */
package unnamed

import android.os.SystemClock
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderNextTrackFrame

object PlaybackFrameCache {
	val cache =
		FrameCache(now = { SystemClock.elapsedRealtime() })

	fun handleFrame(
		sourcePackage: String,
		targetPackage: String,
		frame: OfficialProviderNextTrackFrame,
	): FrameResult {
		// This is null when prefs are not loaded yet. Only an explicit false blocks a trusted pair
		// below.
		val targetEnabled =
			OfficialProviderPrefs.prefs?.let { OfficialProviderPrefs.isProviderEnabled(it, targetPackage) }

		// Frames this app sends for Salt Music skip the provider check
		val isLocalFrameSource =
			ProviderPackages.isTrusted(sourcePackage, targetPackage) && targetEnabled != false ||
				sourcePackage == "com.jalleria.hyperlyricsenhanced" && targetPackage == "com.salt.music"
		if (!isLocalFrameSource) {
			return FrameResult.REJECTED_PROVIDER
		}

		if (frame.clear) {
			val currentId = frame.currentId
			val currentTitle = frame.currentTitle
			val currentArtist = frame.currentArtist
			synchronized(cache) {
				cache.pruneExpired()
				val titleAliases = FrameCache.trackKeys(currentId, currentTitle, currentArtist)
				if (titleAliases.isEmpty()) {
					// With no usable alias for the current track, every entry of this target is
					// dropped.
					cache.entries.keys.removeAll { key -> key.providerPackage == targetPackage }
				} else {
					val matched = titleAliases.mapNotNull { alias ->
						cache.entries[EntryKey(targetPackage, alias)]
					}
					// One Entry is stored under several aliases, so toSet removes duplicates.
					// Removing all of its keys also drops aliases the clear frame did not name.
					for (entry in matched.toSet()) {
						for (alias in entry.keys) {
							cache.entries.remove(EntryKey(targetPackage, alias))
						}
					}
				}
			}
			return FrameResult.CLEARED
		}

		val currentId = frame.currentId
		val currentTitle = frame.currentTitle
		val currentArtist = frame.currentArtist
        val trackInfo = TrackInfo(
            id = frame.nextId,
            title = frame.nextTitle.trim(),
            artist = frame.nextArtist.trim(),
            album = frame.nextAlbum.trim(),
            durationMs = frame.nextDurationMs
        )
		synchronized(cache) {
			cache.pruneExpired()
			val titleAliases = FrameCache.trackKeys(currentId, currentTitle, currentArtist)
			// A frame is rejected without a target, without any current-track alias, or with a
			// blank next title after trimming.
			if (targetPackage.isBlank() || titleAliases.isEmpty() || trackInfo.title.isBlank()) {
				return FrameResult.REJECTED_FRAME
			}
			// A single Entry instance shared by all aliases lets a clear frame find and remove the
			// whole group.
			val entry = FrameCache.Entry(titleAliases, trackInfo, cache.now())
			for (alias in titleAliases) {
				cache.entries[EntryKey(targetPackage, alias)] = entry
			}
		}
		return FrameResult.UPDATED
	}

	fun removeKeysIn(keysToRemove: Set<String>) {
		synchronized(cache) {
			if (keysToRemove.isEmpty()) {
				return
			}

			// Matching is by track key alone, so entries of every target package are affected.
			cache.entries.keys.removeAll { key ->
				key.trackKey in keysToRemove
			}
		}
	}

	fun buildLookupKeys(
		id: String?,
		title: String,
		artist: String,
		altTitle: String?,
		altArtist: String?,
	): List<LookupKey> {
		val primary = LookupKey(id, title, artist)
		val normalizedAlt = altTitle?.trim().orEmpty()
		if (normalizedAlt.isEmpty()) {
			return listOf(primary)
		}
		val secondary = LookupKey(id, normalizedAlt, altArtist?.trim().orEmpty())
		// distinct collapses the pair when the trimmed alternate equals the primary. For example,
		// title "A", altTitle " A " and matching artists give one key.
		return listOf(primary, secondary).distinct()
	}

	fun findTrackInfo(targetPackage: String, keys: List<LookupKey>): TrackInfo? {
		synchronized(cache) {
			cache.pruneExpired()
			// The first lookup key, and within it the first alias, that hits a live entry wins. A
			// null id is passed on as an empty string.
			return keys.firstNotNullOfOrNull { key ->
				FrameCache.trackKeys(key.id ?: "", key.title, key.artist).firstNotNullOfOrNull { alias ->
					cache.entries[EntryKey(targetPackage, alias)]
                		?.info
				}
			}
		}
	}
}
