/*
 * Tracks one media session through its MediaController and reports changes to the shared
 * MediaSessionRegistry. When metadata changes, it builds a track fingerprint, stores it in the
 * registry's fingerprint map under the registry lock, and posts a dispatch to the registry
 * listener on the main handler only if the stored value changed. Playback updates notify only when
 * the playing flag flips. When the session is destroyed, its callback and fingerprint are removed
 * under the same lock.
 */
package unnamed

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.PlaybackState

class MediaSessionCallback(
    @JvmField val controller: MediaController,
    @JvmField val sessionKey: String,
    @JvmField val token: MediaSession.Token
) : MediaController.Callback() {
    /**
     * Only STATE_PLAYING counts as playing, and any exception while reading the initial state
     * leaves this false.
     */
    @JvmField
    var isPlaying: Boolean = try {
        controller.playbackState?.state == PlaybackState.STATE_PLAYING
    } catch (e: Throwable) {
        false
    }

    override fun onMetadataChanged(metadata: MediaMetadata?) {
        // This notification fires on every metadata change, even when the fingerprint turns out
        // the same.
        MediaSessionRegistry.notifySessionChanged(sessionKey)

        // If reading the track info fails, the snapshot is null, which removes the stored
        // fingerprint.
        val snapshot = try {
            metadata?.let { MediaSessionRegistry.readTrackInfo(it) }
        } catch (e: Throwable) {
            null
        }

        val fingerprint = if (snapshot != null) {
            val normalizedKey = sessionKey.trim()
            if (normalizedKey.isNotEmpty()) {
                val normalizedArtist = MediaSessionRegistry.normalize(snapshot.artist)

                val nativeId = snapshot.mediaId.trim()
                // The base is picked in order: a non-blank mediaId, then the normalized artist
                // with a positive duration, then the registry's full builder. For example, a blank
                // mediaId with durationMs 180000 and a non-empty artist uses key, artist and
                // 180000.
                val baseName = if (nativeId.isNotBlank()) {
                    GeneralUtils.concatThreeStrings(normalizedKey, "", nativeId)
                } else if (snapshot.durationMs > 0L && normalizedArtist.isNotEmpty()) {
                    "$normalizedKey${""}$normalizedArtist${""}${snapshot.durationMs}"
                } else {
                    MediaSessionRegistry.buildFingerprint(
                        sessionKey,
                        snapshot.mediaId,
                        snapshot.title,
                        snapshot.artist,
                        snapshot.album,
                        snapshot.durationMs
                    )
                }

                if (baseName != null) {
                    val trackQualityFlag = if (snapshot.directArtwork != null) {
                        ""
                    } else {
                        ""
                    }
                    "$baseName${trackQualityFlag}"
                } else null
            } else null
        } else null

        // True when the stored fingerprint for this session changed
        val didChange = synchronized(MediaSessionRegistry.lock) {
            if (fingerprint == null) {
                // Clearing counts as a change only if an entry existed before.
                MediaSessionRegistry.fingerprints.remove(sessionKey) != null
            } else {
                // put returns the previous value, so the first insertion (null) and any differing
                // value both count as changes.
                MediaSessionRegistry.fingerprints.put(sessionKey, fingerprint) != fingerprint
            }
        }

        if (didChange) {
            val key = sessionKey
            // With no listener set, the new fingerprint is still stored but nothing is dispatched.
            MediaSessionRegistry.listener?.let { callback ->
                val handler = MediaSessionRegistry.mainHandler.value
                handler.post(DispatchRunnable(12).apply {
                    target = callback
                    payload = key
                })
            }
        }
    }

    override fun onPlaybackStateChanged(state: PlaybackState?) {
        val active = state?.state == PlaybackState.STATE_PLAYING
        // A null state counts as not playing, and repeated states cause no notification.
        if (active != isPlaying) {
            isPlaying = active
            MediaSessionRegistry.notifySessionChanged(sessionKey)
        }
    }

    override fun onSessionDestroyed() {
        MediaSessionRegistry.notifySessionChanged(sessionKey)
        synchronized(MediaSessionRegistry.lock) {
            MediaSessionRegistry.callbacks.remove(token)
            MediaSessionRegistry.fingerprints.remove(sessionKey)
        }
    }
}
