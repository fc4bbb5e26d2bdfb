/*
 * Holds one callable suspend-function object whose variant number picks the body to run, using the
 * two captured values and sometimes the argument. The playback body takes a track snapshot and the
 * session. When no player package is present it clears all lyric and island state. Otherwise, if a
 * feature is on and the player qualifies, it refreshes colors, resets per-song state, may launch a
 * background lyric load and pushes text to the notifications. The other bodies load an image off
 * the main thread into a Compose state, show a two-second island message, animate a rail value, or
 * download a URL with a byte cap.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Suspend blocks sharing one class: [variant] selects the body, [first] and [second] hold the captured values.
 */
// The variants whose callers compile (6: the live lyric service's playback update handler, 7: the
// lyrics image background page's image load, 22: the island permission sheet's message, 23:
// MainScreen's rail expansion animation, 29: the provider download); the others are
// still in src/pending/java/unnamed/LyricJobLauncher.kt.
class SuspendBlock private constructor(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val limit: Int
) : suspend (Any?) -> Any? {

    /**
     * Generic constructor for the captured-pair variants; limit is fixed at 0 because only the
     * download body reads it.
     */
    constructor(first: Any?, second: Any?, variant: Int) : this(variant, first, second, 0)

    /**
     * Fixes variant 29 and stores the URL as first, the client as second and the maximum accepted
     * body size in bytes as limit.
     */
    constructor(url: String, client: OkHttpClient, limit: Int) : this(29, url, client, limit)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        // Every branch returns Unit except the download, which returns the body bytes.
        return when (variant) {
            6 -> {
                // arg is the latest track snapshot and second is the session holding the mutable
                // lyric state; first is not read in this branch.
                val track = arg as LyricsData
                val controller = second as LiveLyricSession
                if (track.packageName.length == 0) {
                    // No active player: reset all lyric and island state
                    controller.timerJob?.cancel()
                    controller.timerJob = null
                    // Bumping sequence makes it differ from the generation handed to any load
                    // already launched below.
                    controller.sequence.incrementAndGet()
                    controller.title = ""
                    controller.running = false
                    controller.lyrics = null
                    controller.currentIndex = 0
                    controller.lastText = ""
                    controller.repository.clear()
                    MediaStateHolder.setPlaybackActive(false)
                    MediaStateHolder.setExpanded(false)
                    MediaStateHolder.updatePlaybackPosition(0L, false)
                    MediaStateHolder.clearInfo()
                    MediaStateHolder.setPackageName("")
                    controller.player.reset()
                } else {
                    val prefs = controller.service.getSharedPreferences(
                        "com.jalleria.hyperlyricsenhanced_preferences",
                        Context.MODE_PRIVATE
                    )
                    val enableDynamicIsland = prefs.getBoolean("key_hook_enable_dynamic_island", false)
                    val enableAodLyrics = prefs.getBoolean("key_hook_enable_aod_lyrics", false)
                    // The newer three-way key wins when present and is clamped to 0..2; otherwise
                    // the legacy key maps any non-zero value to 1, so a legacy 3 gives 1 and an
                    // absent key gives 0.
                    val aodSongInfoDisplayStyle = if (
                        prefs.contains("key_hook_classic_aod_song_info_display_style")
                    ) {
                        prefs.getInt("key_hook_classic_aod_song_info_display_style", 0).coerceIn(0, 2)
                    } else {
                        if (prefs.getInt("key_hook_classic_aod_song_info_style", 0) != 0) 1 else 0
                    }
                    val shouldShowLyricAlbum =
                        enableAodLyrics && aodSongInfoDisplayStyle == 1
                    val disabled = !enableDynamicIsland && !shouldShowLyricAlbum
                    val supported = PlayerWhitelist.instance.packages.value.contains(track.packageName)
                    // Work continues only if at least one feature is on and the player is
                    // whitelisted or the album display is wanted. For example, island on, AOD off
                    // and an unlisted player fall to the else branch, which only records position
                    // and package.
                    if (!disabled && (supported || shouldShowLyricAlbum)) {
                        // Notification permission is re-checked at most every 30 seconds
                        val currentTimeMillis = System.currentTimeMillis()
                        // Between checks the cached flag is reused, so a permission change can
                        // take up to 30 s to be noticed.
                        if (currentTimeMillis - controller.lastTimestamp > 30000L) {
                            controller.notificationsEnabled =
                                (controller.service.getSystemService("notification") as NotificationManager)
                                    .areNotificationsEnabled()
                            controller.lastTimestamp = currentTimeMillis
                        }
                        if (controller.notificationsEnabled) {
                            MediaStateHolder.updatePlaybackPosition(track.positionNow, track.isPlaying)
                            // title holds the trackKey of the last song handled, so a key mismatch
                            // counts as a change even when the update does not flag one.
                            val songChanged = track.trackChanged || controller.title != track.trackKey
                            if (songChanged) {
                                val progressColor = prefs.getBoolean("key_notification_progress_color", true)
                                val islandHighlight =
                                    prefs.getBoolean("key_notification_island_highlight_color", false)
                                val songInfoHighlight =
                                    prefs.getBoolean("key_notification_song_info_highlight_color", false)
                                // With all three color options off, one fixed light grey is used
                                // for both colors; otherwise colors come from the artwork, with
                                // the divider color as the fallback.
                                val colors = if (!progressColor && !islandHighlight && !songInfoHighlight) {
                                    val parseColor = Color.parseColor("#E0E0E0")
                                    Pair(parseColor, parseColor)
                                } else {
                                    val artwork = track.albumArt
                                    val fallback = DividerColors.dividerColor
                                    var pair = Pair(fallback, fallback)
                                    if (artwork != null && !artwork.isRecycled) {
                                        // Any exception while scaling or extracting leaves pair at
                                        // the fallback, and recycled or missing artwork skips
                                        // extraction entirely.
                                        try {
                                            // Downscale large artwork before extracting the palette
                                            val bitmap = if (artwork.width <= 100 && artwork.height <= 100) {
                                                artwork
                                            } else {
                                                Bitmap.createScaledBitmap(artwork, 100, 100, false)
                                            }
                                            val swatches = AppHelpers.extractPalette(bitmap, 2).colors
                                            // Only the scaled copy is recycled; the track's own
                                            // bitmap is left intact for other users.
                                            if (bitmap != artwork && !bitmap.isRecycled) {
                                                bitmap.recycle()
                                            }
                                            val primary = swatches.getOrNull(0) ?: fallback
                                            // The second color falls back to the first swatch, so
                                            // a one-swatch palette gives the same color twice and
                                            // an empty palette gives the fallback for both.
                                            val secondary = swatches.getOrNull(1) ?: swatches.getOrNull(0) ?: fallback
                                            pair = Pair(primary, secondary)
                                        } catch (e: Exception) {
                                        }
                                    }
                                    pair
                                }
                                val primaryColor = colors.first
                                val secondaryColor = colors.second
                                val state = MediaStateHolder.stateFlow
                                // Retries until no concurrent writer changed the state in between,
                                // so fields updated elsewhere are not overwritten by a stale copy.
                                do {
                                    val current = state.value
                                } while (!state.compareAndSet(
                                        current,
                                        current.copy(primaryColor = primaryColor, secondaryColor = secondaryColor)
                                    )
                                )
                            }
                            if (songChanged) {
                                // On a song change the previous load is cancelled and per-song
                                // state is cleared before posting the new text. That text is
                                // "artist - title", or just the title when the artist is blank.
                                controller.timerJob?.cancel()
                                controller.timerJob = null
                                controller.lyrics = null
                                controller.currentIndex = 0
                                controller.title = track.trackKey
                                controller.repository.clear()
                                val title = if (!track.artist.isBlank()) {
                                    "${track.artist} - ${track.title}"
                                } else {
                                    track.title
                                }
                                controller.lastText = title
                                controller.player.postSongInfo(title, track, false)
                                controller.player.updateNotifications(MediaStateHolder.getCurrentState(), true)
                            }
                            // Compared before running is overwritten, so each play/pause edge is
                            // reported exactly once.
                            val playStateChanged = track.isPlaying != controller.running
                            controller.running = track.isPlaying
                            val source = prefs.getInt("key_service_lyric_source", 0)
                            val providers = controller.providers
                            // The source preference picks the provider, and unknown values behave
                            // like 0.
                            val provider: SuspendConsumer = when (source) {
                                0 -> providers.combined.value
                                1 -> providers.search.value
                                2 -> providers.primary
                                3 -> providers.secondary
                                4 -> providers.local
                                else -> providers.combined.value
                            }
                            // The raw value used for change detection comes from the track for
                            // sources 0, 2 and 3 and is null for the others.
                            val songId = when (source) {
                                0 -> track.rawLyricInfo ?: track.rawPlainLyrics
                                2 -> track.rawLyricInfo
                                3 -> track.rawPlainLyrics
                                else -> null
                            }
                            // A null raw value hashes to 0.
                            val hashCode = songId?.hashCode() ?: 0
                            // A load starts when nothing is loaded and no job is running, or when
                            // a raw value exists whose hash differs from currentIndex; source 4
                            // never launches one.
                            if ((controller.lyrics == null && controller.timerJob == null ||
                                        songId != null && hashCode != controller.currentIndex) && source != 4
                            ) {
                                controller.timerJob?.cancel()
                                // Each launch takes a fresh generation number and passes it to the
                                // load, together with the hash and both change flags.
                                val generation = controller.sequence.incrementAndGet()
                                controller.timerJob = controller.scope.launch(Dispatchers.IO) {
                                    LyricLoadCoroutine(
                                        source, provider, track, controller, generation, hashCode,
                                        songChanged, playStateChanged
                                    ).run()
                                }
                            } else if (source == 4 && controller.lyrics == null) {
                                // For source 4 an empty list marks lyrics as settled, so the
                                // branch below shows the track's plain lyric field as the text.
                                controller.lyrics = emptyList<Any>()
                            }
                            val lyrics = controller.lyrics
                            if (lyrics != null) {
                                // Non-empty lyrics go to the repository along with the track and
                                // both change flags.
                                if (!lyrics.isEmpty()) {
                                    controller.repository.data = track
                                    controller.repository.update(songChanged, playStateChanged)
                                } else {
                                    if (source == 4) {
                                        // Text is reposted only on a song or play edge or when it
                                        // differs from lastText, so repeated identical updates
                                        // leave the notifications alone.
                                        val same = track.rawPlainLyrics.orEmpty() == controller.lastText
                                        if (songChanged || playStateChanged || !same) {
                                            controller.lastText = track.rawPlainLyrics.orEmpty()
                                            controller.player.postSongInfo(track.rawPlainLyrics.orEmpty(), track, false)
                                            controller.player.updateNotifications(
                                                MediaStateHolder.getCurrentState(),
                                                songChanged || playStateChanged
                                            )
                                        }
                                    } else {
                                        // For the other sources, an empty result shows the
                                        // localized no-lyric message, using the same repeat check.
                                        val text = controller.service.getString(R.string.no_lyric_data)
                                        val same = text == controller.lastText
                                        if (songChanged || playStateChanged || !same) {
                                            controller.lastText = text
                                            controller.player.postSongInfo(text, track, false)
                                            controller.player.updateNotifications(
                                                MediaStateHolder.getCurrentState(),
                                                songChanged || playStateChanged
                                            )
                                        }
                                    }
                                    // The repository still receives the track on song or play
                                    // edges, even when there are no lyric lines.
                                    if (songChanged || playStateChanged) {
                                        controller.repository.data = track
                                        controller.repository.update(songChanged, playStateChanged)
                                    }
                                }
                            }
                        }
                    } else {
                        // Either the features are off or the player is unsupported: the session is
                        // marked not running, and only the paused position and the package are
                        // published.
                        controller.running = false
                        MediaStateHolder.updatePlaybackPosition(track.position, false)
                        MediaStateHolder.setPackageName(track.packageName)
                    }
                }
                Unit
            }
            7 -> {
                (second as MutableState<Any?>).value =
                    withContext(Dispatchers.IO, SettingsExportCoroutine(first as Context, 0, null))
                Unit
            }
            22 -> {
                (first as DynamicIslandController).messages.show(second as String, CustomDuration(2000L))
                Unit
            }
            23 -> {
                (first as Animatable<Float, AnimationVector1D>).animateTo(
                    if ((second as RailState).isExpanded()) 1.0f else 0.0f,
                    AnimationSpecs.tween(300, FastOutSlowInEasing, 0)
                )
                Unit
            }
            else -> {
                // Builds a plain GET for the URL in first; a malformed URL makes builder.url throw
                // IllegalArgumentException.
                val builder = Request.Builder()
                builder.url(first as String)
                builder.method("GET", null)
                val request = builder.build()
                val address = request.url
                val client = second as OkHttpClient
                // execute blocks the calling thread and throws IOException on network failure, so
                // callers need a background dispatcher.
                val response = client.newCall(request).execute()
                val code = response.code
                val maxBytes = limit
                // use closes the response on every path, including both throws below.
                val bytes = response.use {
                    if (!response.isSuccessful) {
                        // A non-2xx status throws IllegalStateException whose message carries the
                        // HTTP code and the host.
                        throw IllegalStateException("\u4e0b\u8f7d\u5931\u8d25: HTTP " + code + " (" + address.host + ")")
                    }
                    val body = requireNotNull(response.body)
                    val content = body.bytes()
                    // The size check runs after the whole body is read. With limit 1000, a
                    // 1500-byte body makes require throw IllegalArgumentException, while exactly
                    // 1000 bytes passes.
                    require(content.size <= maxBytes) { "\u4e0b\u8f7d\u5185\u5bb9\u8d85\u8fc7\u5927\u5c0f\u9650\u5236" }
                    content
                }
                bytes
            }
        }
    }
}
