/*
 * Follows the device's active media sessions, picks one controller, and turns its metadata and
 * playback state into LyricsData on stateFlow, while keeping covers and text in MediaStateHolder
 * in step. Session lists arrive through onSessionsChanged, called directly or from
 * refreshSessions. It chooses a preferred controller, moves the shared callback onto the
 * controllers it follows, and calls publishMetadata when the followed session, the track key or
 * the play state differs. publishMetadata makes 128x128 rounded and circular copies of the art, or
 * starts loadCovers to poll for art that is not there yet. An empty session list that lasts 5 s
 * clears every piece of state once.
 */
package unnamed

import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.SystemClock
import com.jalleria.hyperlyricsenhanced.root.ClassicAodFocusNotificationPolicy
import com.jalleria.hyperlyricsenhanced.root.source.ActiveMediaSessionSnapshot
import com.jalleria.hyperlyricsenhanced.service.LiveLyricService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * controllers holds exactly the controllers that currently have callback registered. retryAction
 * is run only by retryRateLimited.
 */
class MetadataSource(
    val service: LiveLyricService,
    val scope: CoroutineScope,
    val componentName: ComponentName,
    private val controllers: MutableList<MediaController> = mutableListOf(),
    val stateFlow: MutableStateFlow<LyricsData> = MutableStateFlow(LyricsData()),
    val unitFlow: MutableStateFlow<Unit> = MutableStateFlow(Unit),
    var sessionManager: MediaSessionManager? = null,
    var sessionCallback: MediaSessionManager.OnActiveSessionsChangedListener? = null,
    private val retryAction: () -> Any?
) {
    /**
     * The same listener instance is registered on each followed controller, and unregisterAll
     * removes that same instance.
     */
    private val callback = MetadataFlowCollector(this)
    var sessionJob: Job? = null
    var activeController: MediaController? = null
    var hasActiveSession = false

    /**
     * This is the running loadCovers coroutine. cancelJob stops it, and a track change replaces
     * it.
     */
    private var metadataJob: Job? = null
    /**
     * A refreshSessions call delayed by 5 s, started at the first empty session report of an idle
     * spell.
     */
    private var pollJob: Job? = null
    /**
     * This is the elapsedRealtime of the first empty report in the current idle spell. It is null
     * while sessions exist.
     */
    private var idleSince: Long? = null
    /**
     * Set once the idle clearing has run, so that clearing happens at most once per idle spell.
     */
    private var cleared: Boolean = false
    /**
     * Counts consecutive failures of refreshSessions and is reset by the next success.
     */
    private var errorCount = 0
    /**
     * Holds the elapsedRealtime of the last retryAction run and keeps runs at least 15 s apart.
     */
    private var lastRetryTime: Long = 0L
    /**
     * Counts loadCovers passes that found no art. It is reset whenever a track change starts
     * loadCovers, and the tenth miss ends the loop.
     */
    var retryCount = 0
    /**
     * Counts SecurityExceptions in loadCovers. The third one ends the loop.
     */
    private var pendingCount = 0

    private var lastSeekPosition: Long = 0L
    /**
     * This is the key of the last track published. The idle clearing sets it to "", so the next
     * track always counts as changed.
     */
    private var lastKey: String? = null
    /**
     * Holds the token of the controller last passed to publishMetadata. loadCovers uses it to find
     * that controller again, and the fallback branch of onSessionsChanged compares against it.
     */
    private var sessionToken: MediaSession.Token? = null
    /**
     * This is the title loadCovers waits on. If the controller's current title differs from it,
     * the polling ends.
     */
    private var lastTitle: String? = null
    /**
     * The package set last written to PrefsBridge, and the wall-clock time of that write.
     */
    private var lastPackages: Set<String>? = null
    private var lastPackagesTime: Long = 0L
    /**
     * The choice is left to ClassicAodFocusNotificationPolicy, given each controller's package
     * name and the service's current lyric. Callers treat null as "no preferred controller".
     */
    fun pickPreferredController(controllers: List<MediaController>): MediaController? {
        return ClassicAodFocusNotificationPolicy.preferLyricPlayer(controllers, { it.packageName }, LiveLyricService.currentLyric)
    }

    /**
     * Does nothing without a session manager. From the second consecutive failure on, each failure
     * asks for a retry, and retryRateLimited spaces those out.
     */
    fun refreshSessions() {
        val manager = sessionManager ?: return
        try {
            onSessionsChanged(manager.getActiveSessions(componentName))
            errorCount = 0
        } catch (e: Exception) {
            errorCount++
            if (errorCount == 1 || errorCount % 10 == 0) PicTranslate
            if (errorCount >= 2) retryRateLimited()
        }
    }

    /**
     * Calls at 0 s, 10 s and 16 s run retryAction at 0 s and 16 s only. Because lastRetryTime
     * starts at 0, the first call runs unless the device booted less than 15 s ago.
     */
    fun retryRateLimited() {
        val now = SystemClock.elapsedRealtime()
        if (now - lastRetryTime < 15000L) return
        lastRetryTime = now
        PicTranslate
        retryAction.invoke()
    }

    /**
     * Returns without changing any state when the controller, its metadata or its playback state
     * is null.
     */
    fun publishMetadata(controller: MediaController?) {
        if (controller == null) {
            PicTranslate
            return
        }

        val metadata = controller.metadata
        if (metadata == null) {
            PicTranslate
            controller.packageName
            return
        }

        val playbackState = controller.playbackState
        if (playbackState == null) {
            PicTranslate
            controller.packageName
            return
        }

        // The token is stored before anything else, so loadCovers, started below, looks for this
        // controller.
        sessionToken = controller.sessionToken
        val packageName = controller.packageName ?: ""
        val title = metadata.displayTitle()
        val artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST) ?: ""
        val album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM) ?: ""
        val duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION)
        val isPlaying = playbackState.state == PlaybackState.STATE_PLAYING
        val position = MediaSessionRegistry.currentPosition(playbackState)

        // Lyric info is read under two spellings, first from the description extras and then from
        // the metadata itself. Any exception gives null.
        val rawLyricInfo = try {
            val extras = metadata.description?.extras
            extras?.getString("lyricInfo")
                ?: metadata.description?.extras?.getString("lyricinfo")
                ?: metadata.getString("lyricInfo")
                ?: metadata.getString("lyricinfo")
        } catch (_: Exception) {
            null
        }

        val rawPlainLyrics: String? = try {
            metadata.getString("android.media.metadata.LYRIC")
        } catch (_: Exception) {
            null
        }

        // The five fields are joined with the unit separator character. For example, package p,
        // title T, artist A, an empty album and duration 180000 give p, T, A, an empty field and
        // 180000 with that separator between each pair.
        val sessionKey = listOf(
            packageName.trim(),
            title.trim(),
            artist.trim(),
            album.trim(),
            duration.toString()
        ).joinToString("\u001F")

        val existingAlbumArt = MediaStateHolder.getCurrentState().albumBitmap
        // Missing art in the holder also counts as a change. So each publish for a track whose art
        // has not arrived repeats the reset below and starts loadCovers again.
        val trackChanged = sessionKey != lastKey || existingAlbumArt == null

        PicTranslate

        // On a change, the previous track's covers are dropped and its cover loading is cancelled
        // before new art is read.
        if (trackChanged) {
            lastKey = sessionKey
            MediaStateHolder.updateCovers(null, null, null)
            cancelJob()
            unitFlow.value = Unit
        }

        // On a track change the art is copied as an immutable bitmap, in the source's config or
        // ARGB_8888 when that config is null. Recycled art, missing art or a failed copy all give
        // null.
        val albumBitmap = if (trackChanged) {
            val bitmap = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
                ?: metadata.getBitmap(MediaMetadata.METADATA_KEY_ART)

            if (bitmap != null && !bitmap.isRecycled) {
                try {
                    bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
                } catch (e: Exception) {
                    PicTranslate
                    bitmap.width
                    bitmap.height
                    null
                }
            } else {
                null
            }
        } else {
            MediaStateHolder.getCurrentState().albumBitmap
        }

        // The art is cropped to a centred square. For 300x200 art, size is 200, x is 50 and y is
        // 0, so the source rect (50,0,250,200) is scaled into 128x128. A rounded rect with radius
        // 32 is drawn first, and SRC_IN keeps the art only where that mask is opaque.
        val roundBitmap = if (trackChanged) {
            albumBitmap?.let { bitmap ->
                val width = bitmap.width
                val height = bitmap.height
                val size = kotlin.math.min(width, height)
                val x = (width - size) / 2
                val y = (height - size) / 2

                val output = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888)
                Canvas(output).apply {
                    drawRoundRect(RectF(0f, 0f, 128f, 128f), 32f, 32f, Paint(Paint.ANTI_ALIAS_FLAG))
                    drawBitmap(bitmap, Rect(x, y, x + size, y + size), Rect(0, 0, 128, 128), Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        isFilterBitmap = true
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    })
                }
                output
            }
        } else {
            MediaStateHolder.getCurrentState().roundAlbumBitmap
        }

        // Uses the same centred square crop, masked by a circle of radius 64 that fills the
        // 128x128 output.
        val circleBitmap = if (trackChanged) {
            albumBitmap?.let { bitmap ->
                val width = bitmap.width
                val height = bitmap.height
                val size = kotlin.math.min(width, height)
                val x = (width - size) / 2
                val y = (height - size) / 2

                val output = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888)
                Canvas(output).apply {
                    drawCircle(64f, 64f, 64f, Paint(Paint.ANTI_ALIAS_FLAG))
                    drawBitmap(bitmap, Rect(x, y, x + size, y + size), Rect(0, 0, 128, 128), Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        isFilterBitmap = true
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    })
                }
                output
            }
        } else {
            MediaStateHolder.getCurrentState().circleAlbumBitmap
        }

        // A changed track without art resets the retry counters, shows loading, and starts polling
        // for covers. A changed track that has art cancels any polling and clears the loading
        // flag.
        if (trackChanged && albumBitmap == null) {
            lastTitle = title
            cancelJob()
            retryCount = 0
            pendingCount = 0
            MediaStateHolder.setLoading(true)
            metadataJob = scope.launch {
                loadCovers(controller)
            }
        } else if (trackChanged) {
            cancelJob()
            MediaStateHolder.setLoading(false)
            lastTitle = title
        }

        // When the track is unchanged, the covers taken from the holder above are republished with
        // the fresh position and play state.
        stateFlow.value = LyricsData(
            title = title,
            artist = artist,
            album = album,
            rawTitle = title,
            duration = duration,
            position = position,
            isPlaying = isPlaying,
            packageName = packageName,
            trackChanged = trackChanged,
            albumArt = albumBitmap,
            roundCover = roundBitmap,
            circleCover = circleBitmap,
            trackKey = sessionKey,
            rawLyricInfo = rawLyricInfo,
            rawPlainLyrics = rawPlainLyrics
        )
    }

    /**
     * A failure to unregister one controller is caught, so the rest are still unregistered. The
     * list is emptied in every case.
     */
    fun unregisterAll() {
        controllers.forEach {
            try {
                it.unregisterCallback(callback)
            } catch (_: Exception) {
                PicTranslate
            }
        }
        controllers.clear()
    }

    fun onSessionsChanged(active: List<MediaController>?) {
        val callback = callback

        val list = active.orEmpty()
        // The package set is written when it changes, or at least every 60 s of wall-clock time
        // while reports keep arriving.
        val currentPackages = list.mapNotNull { it.packageName }.toSet()
        val now = System.currentTimeMillis()
        if (currentPackages != lastPackages || now - lastPackagesTime >= 60_000L) {
            lastPackages = currentPackages
            lastPackagesTime = now
            try {
                PrefsBridge.putString(
                    "key_active_media_session_packages",
                    ActiveMediaSessionSnapshot.encode(now, currentPackages)
                )
            } catch (_: Throwable) {
                PicTranslate
            }
        }
        // Any non-empty list ends the idle spell, so a later empty list starts a new 5 s wait.
        if (list.isNotEmpty()) {
            idleSince = null
            cleared = false

            // The preference is chosen among playing controllers only. When none is playing, the
            // else branch below handles the list.
            val playing = list.filter { it.playbackState?.state == PlaybackState.STATE_PLAYING }
            val preferred = pickPreferredController(playing)

            PicTranslate
            list.size
            preferred?.packageName

            if (preferred != null) {
                // singleOrNull is null while several controllers are followed. So a switch from
                // following everything to one playing controller always registers again.
                val currentController = controllers.singleOrNull()
                if (currentController?.sessionToken != preferred.sessionToken) {
                    unregisterAll()
                    controllers.add(preferred)
                    preferred.registerCallback(callback)
                    publishMetadata(preferred)
                } else {
                    // This is the same controller as before. The key is rebuilt here, and metadata
                    // is published only when the key or the play state differs from what is held.
                    val metadata = preferred.metadata ?: return
                    val playbackState = preferred.playbackState

                    val title = metadata.displayTitle()
                    val artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST) ?: ""
                    val album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM) ?: ""
                    val duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION)
                    val sessionKey = listOf(
                        preferred.packageName?.trim().orEmpty(),
                        title.trim(),
                        artist.trim(),
                        album.trim(),
                        duration.toString()
                    ).joinToString("\u001F")
                    val isPlaying = playbackState?.state == PlaybackState.STATE_PLAYING

                    if (sessionKey != lastKey || isPlaying != MediaStateHolder.getCurrentState().isPlaying) {
                        publishMetadata(preferred)
                    }
                }
            } else {
                // With nothing playing, every session is followed, so playback starting anywhere
                // reaches callback. Callbacks move only when the set of tokens changes. Otherwise
                // metadata is published only when the preferred session differs from the last one
                // published. A null preference makes publishMetadata return at once.
                val preferredFromAll = pickPreferredController(list)
                val currentTokens = controllers.map { it.sessionToken }.toSet()
                val newTokens = list.map { it.sessionToken }.toSet()
                if (currentTokens != newTokens) {
                    unregisterAll()
                    list.forEach {
                        controllers.add(it)
                        it.registerCallback(callback)
                    }
                    publishMetadata(preferredFromAll)
                } else {
                    if (preferredFromAll?.sessionToken != sessionToken) {
                        publishMetadata(preferredFromAll)
                    }
                }
            }
        } else {
            val now = SystemClock.elapsedRealtime()
            // idleSince marks the first empty report and is reset by any non-empty list. pollJob
            // asks for the list again 5 s later, and clearing happens only when an empty report
            // arrives 5 s or more later; cleared limits it to once per idle spell.
            val startedAt = idleSince
            if (startedAt == null) {
                idleSince = now
                PicTranslate
                pollJob = scope.launch { kotlinx.coroutines.delay(5_000L); refreshSessions() }
            }
            val activeSince = idleSince ?: now
            // For example, the first empty report at 100 s sets idleSince and does not clear. The
            // poll at 105 s sees an empty list again, and 105 minus 100 reaches 5 s, so clearing
            // runs.
            if (!cleared && now - activeSince >= 5_000L) {
                PicTranslate
                unregisterAll()
                lastKey = ""
                lastTitle = ""
                cancelJob()
                MediaStateHolder.setLoading(false)
                MediaStateHolder.setPlaybackActive(false)
                MediaStateHolder.updatePlaybackPosition(0L, false)
                MediaStateHolder.clearInfo()
                MediaStateHolder.setStatusMessage("")
                cleared = true

                // trackChanged is true here, so anything that resets on a track change also resets
                // when state is cleared.
                stateFlow.value = LyricsData(
                    title = "",
                    artist = "",
                    album = "",
                    rawTitle = "",
                    duration = 0L,
                    position = 0L,
                    isPlaying = false,
                    packageName = "",
                    trackChanged = true,
                    albumArt = null,
                    roundCover = null,
                    circleCover = null,
                    trackKey = "",
                    rawLyricInfo = null,
                    rawPlainLyrics = null
                )
            }
        }
    }

    /** Every change of the shared playback state reaches the notifications. */
    suspend fun observePlayback() {
        MediaStateHolder.readOnlyState.collect(MultiCollector(3).also { it.target = service })
    }

    /**
     * Only cover loading is cancelled here. pollJob keeps running.
     */
    fun cancelJob() {
        metadataJob?.cancel()
        metadataJob = null
    }

    /**
     * Polls the followed controller every 1.5 s until art appears, the track moves on, the
     * coroutine is cancelled, or a retry limit is reached.
     */
    private suspend fun loadCovers(controller: MediaController) {
        MediaStateHolder.setLoading(true)
        MediaStateHolder.clearCovers()
        MediaStateHolder.clearInfo()

        var title: String? = null
        var artist: String? = null
        var album: String? = null
        var albumBm: Bitmap? = null

        while (currentCoroutineContext().isActive) {
            try {
                // The controller is looked up by the stored token first. Failing that, it is the
                // controller whose raw title matches the title last put on stateFlow.
                val controllerNow = controllers.singleOrNull { it.sessionToken == sessionToken } ?: run {
                    val stateTitle = stateFlow.value.rawTitle
                    controllers.find { it.metadata?.getString(MediaMetadata.METADATA_KEY_TITLE) == stateTitle }
                }
                val metaNow = controllerNow?.metadata
                val titleNow = metaNow?.displayTitle()
                if (metaNow == null || titleNow != lastTitle) {
                    PicTranslate
                    return
                }

                // Art and text fields keep the first non-null value read, so later passes only
                // fill in what is still missing.
                if (albumBm == null) {
                    albumBm = metaNow.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
                        ?: metaNow.getBitmap(MediaMetadata.METADATA_KEY_ART)
                }

                if (title == null) title = metaNow.getString(MediaMetadata.METADATA_KEY_TITLE)
                if (artist == null) artist = metaNow.getString(MediaMetadata.METADATA_KEY_ARTIST)
                if (album == null) album = metaNow.getString(MediaMetadata.METADATA_KEY_ALBUM)

                // On success, the art goes to the holder first, so the round and circle covers
                // copied into stateFlow come from the holder.
                if (titleNow == lastTitle && albumBm != null) {
                    PicTranslate
                    MediaStateHolder.setCovers(albumBm)
                    MediaStateHolder.updateInfo(title, artist, album)

                    stateFlow.value = stateFlow.value.copy(
                        title = title ?: stateFlow.value.title,
                        artist = artist ?: "",
                        album = album ?: "",
                        albumArt = albumBm,
                        roundCover = MediaStateHolder.getCurrentState().roundAlbumBitmap,
                        circleCover = MediaStateHolder.getCurrentState().circleAlbumBitmap
                    )
                    unitFlow.value = Unit
                    MediaStateHolder.setLoading(false)
                    return
                } else {
                    retryCount++
                    PicTranslate

                    // Ten misses with a 1.5 s wait between passes give up after about 13.5 s of
                    // waiting.
                    if (retryCount >= 10) {
                        PicTranslate
                        MediaStateHolder.setLoading(false)
                        return
                    }
                    // "Loading..." is shown as the title until the metadata gives a title.
                    MediaStateHolder.updateInfo(title ?: "Loading...", artist, album)
                }
            } catch (e: SecurityException) {
                PicTranslate
                pendingCount++
                if (pendingCount > 2) return
            } catch (e: Exception) {
                PicTranslate
                // Other exceptions stop the loop only after more than five misses. retryCount does
                // not grow here, so repeated exceptions keep retrying.
                if (retryCount > 5) return
            }
            kotlinx.coroutines.delay(1500)
        }
    }
    companion object {

        /**
         * Prefers among the followed controllers that are playing. If that gives null, it asks
         * again with all followed controllers.
         */
        fun pickActiveController(source: MetadataSource): MediaController? {
            val preferredPlaying = source.controllers.filter { c -> c.playbackState?.state == PlaybackState.STATE_PLAYING }
            return source.pickPreferredController(preferredPlaying) ?: source.pickPreferredController(source.controllers)
        }
    }
}

/**
 * The title as the state holds it: the first non-blank line, trimmed. For example "\n  Song A \nLive"
 * gives "Song A". A missing or all-blank title becomes "Playing~".
 */
private fun MediaMetadata.displayTitle(): String =
    (getString(MediaMetadata.METADATA_KEY_TITLE) ?: "Playing~").lines().firstOrNull { it.isNotBlank() }?.trim().orEmpty().ifBlank { "Playing~" }
