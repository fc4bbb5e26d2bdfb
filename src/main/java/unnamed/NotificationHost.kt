/*
 * Posts and cancels two kinds of notification for the current player: an island notification under
 * id 2002 or 2003, and an always-on-display song-info notification under id 2004 or 2005.
 * updateNotifications is the entry point. It filters by the player whitelist, hands the display
 * notification to updateAodNotification, then builds a UiState and skips reposting when nothing
 * visible changed. postSongInfo splits the current text into island halves and notification lines
 * and pushes them into MediaStateHolder. The fields lastState, lastSignature and notificationId
 * record what is posted, and the cancel methods and reset clear them. Jobs launched on scope
 * handle the deferred hide, the focus post and the reposting of the display notification.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Icon
import android.os.Build

import androidx.core.graphics.drawable.IconCompat

import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.root.ClassicAodFocusNotificationPolicy
import com.jalleria.hyperlyricsenhanced.root.FullScreenAodSetting
import com.jalleria.hyperlyricsenhanced.service.LiveLyricService

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class NotificationHost() {
    /**
     * The no-argument primary constructor leaves every lateinit field unset, so an instance must
     * be built through this constructor before any method runs.
     */
    constructor(service: LiveLyricService, scope: CoroutineScope, textMeasurer: TextMeasurer2) : this() {
        this.service = service
        this.scope = scope
        this.textMeasurer = textMeasurer
        // The manager is not fetched here; it is resolved on the first getNotificationManager
        // call.
        notificationManagerLazy = lazy(LambdaDispatcher3(16).also { it.target = this } as () -> NotificationManager)
    }

    lateinit var service: LiveLyricService
    lateinit var scope: CoroutineScope
    lateinit var textMeasurer: TextMeasurer2
    lateinit var notificationManagerLazy: Lazy<NotificationManager>

    /**
     * The last UiState posted to the island. Null means nothing is recorded, so the next
     * updateNotifications call cannot match it and always posts.
     */
    var lastState: UiState? = null
    /**
     * A pending hide launched when playback stops. Keeping it lets repeated paused updates share
     * one hide, and a resumed playback cancels it.
     */
    var hideJob: Job? = null
    var stopJob: Job? = null
    /**
     * The reposter for the display notification. It is cancelled whenever that notification is
     * replaced or cancelled, so it cannot post stale content.
     */
    var updateJob: Job? = null
    var sequence = 0L
    var focusJob: Job? = null
    var islandState: Mutex = Mutex()
    var lastSeenTime = 0L
    /**
     * Incremented for each focus post. A launched focus job runs only while its number is still
     * the latest.
     */
    var focusCounter = 0L
    /**
     * The signature of the last display decision. An empty string means the notification was
     * hidden, and null means undecided, so the next call always goes ahead.
     */
    var lastSignature: String? = null
    /**
     * Which of ids 2004 and 2005 currently holds the display notification; null after a cancel.
     */
    var notificationId: Int? = null
    /**
     * lastPackage and lastAppIcon cache the player's icon bitmap so it is drawn only when the
     * package changes.
     */
    var lastPackage: String? = null
    var lastAppIcon: Bitmap? = null
    val toggleReceiver = ToggleReceiver(this)
    val screenStateReceiver = SystemEventReceiver(1, this)
    /**
     * These three fields hold the values from the last postSongInfo call that changed them.
     */
    var lastTitle: String? = null
    var lastHighlight: Boolean = false
    var lastLeftIconFlag: Boolean = false

    /**
     * The first call here triggers the lazy lookup of the system service.
     */
    fun getNotificationManager(): NotificationManager = notificationManagerLazy.value

    /** When the service ends: the island notifications go and nothing posted is remembered. */
    fun reset() {
        cancelIslandNotifications()
        // This is null rather than empty, so even a hidden result in the next
        // updateAodNotification differs from it and is processed.
        lastSignature = null
        notificationId = null
        lastPackage = null
        lastAppIcon = null
        lastTitle = null
    }

    /**
     * Any exception thrown by notify is swallowed, so callers carry on as if the post had
     * succeeded.
     */
    fun notifySafely(id: Int, builder: Notification) {
        try {
            getNotificationManager().notify(id, builder)
        } catch (e: Exception) {
            // notify failures are ignored
        }
    }

    fun cancelAodNotifications(clearSignature: Boolean) {
        // The reposter is stopped first so it cannot post again after this cancel.
        updateJob?.cancel()
        updateJob = null
        // With true, a following hidden decision (empty signature) matches and returns early. With
        // false, the caller has already stored its own signature.
        if (clearSignature) {
            lastSignature = ""
        }
        notificationId = null
        val nm = getNotificationManager()
        try {
            // Both ids are cancelled because either one may be live.
            nm.cancel(2004)
            nm.cancel(2005)
        } catch (e: Exception) {
        }
    }

    fun cancelIslandNotifications() {
        // Each id is cancelled in its own try, so a failure on 2003 does not keep 2002 from being
        // cancelled.
        getNotificationManager().let { nm ->
            val id = 2003
            try {
                nm.cancel(id)
            } catch (e: Exception) {
            }
        }
        getNotificationManager().let { nm ->
            val id = 2002
            try {
                nm.cancel(id)
            } catch (e: Exception) {
            }
        }
        // Clearing lastState makes the next island update post unconditionally.
        lastState = null
        val prefs = service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
        // With the bypass preference on, the pending focus job is dropped. The focus dismissal
        // then runs on the IO dispatcher, and runCatching absorbs its failures.
        if (prefs.getBoolean("key_bypass_focus_notification_limit", false)) {
            focusJob?.cancel()
            scope.launch(Dispatchers.IO) {
                runCatching { NotificationHelper.forceDismissFocus(service) }
            }
        }
    }

    fun postSongInfo(packageName: String, songInfo: LyricsData, highlightColor: Boolean) {
        val lyrics = if (highlightColor) packageName else songInfo.title

        val islandLeftIconStyle = service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE).getInt("key_island_left_icon", 0)
        // True only for stored styles 0, 1 and 2. When true, it narrows the widths used for
        // splitting below.
        val leftIconFlag = islandLeftIconStyle in listOf(0, 1, 2)
        val albumCoverMode = service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE).getBoolean("key_notification_album", true)

        // True when splitting is turned off or the notification type is 0. In that case the whole
        // text goes to the right half further down.
        val islandLyricSplit = (service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE).getBoolean("key_notification_island_disable_lyric_split", false))
                || (service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE).getInt("key_notification_type", 0) == 0)

        val limitIslandWidth = service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE).getBoolean("key_notification_island_limit_width", false)
        val maxWidth = service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE).getInt("key_notification_island_max_width", 720)

        val notificationNameType = service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE).getInt("key_normal_notification_title_style", 4)

        // All widths pass through scaleToTextSize before they are compared with the measured text
        // width. findWrapIndex then picks the break index for each half.
        val lyric = if (!lyrics.isBlank()) {
            val totalWidth = textMeasurer.paint.measureText(lyrics)
            var left: String
            var right: String
            if (limitIslandWidth) {
                val targetLineWidth = textMeasurer.scaleToTextSize(maxWidth.toFloat())
                val halfLineWidth = targetLineWidth / 2
                // The left half's limit is half the maximum line width. With a left icon, a
                // further scaled 80 is taken off, never going below 0. For example, if
                // scaleToTextSize returned its input, maxWidth 720 would give 360, or 280 with an
                // icon.
                val centerStart = if (leftIconFlag) maxOf((halfLineWidth - textMeasurer.scaleToTextSize(80f)), 0f) else halfLineWidth
                // Text that fits on one line is broken near its middle.
                if (totalWidth <= targetLineWidth) {
                    val halfWidth = totalWidth / 2
                    val centerEnd = maxOf(if (leftIconFlag) halfWidth - textMeasurer.scaleToTextSize(60f) else halfWidth, 0f)
                    val splitIdx = textMeasurer.findWrapIndex(lyrics, centerEnd, centerStart)
                    left = lyrics.substring(0, splitIdx).trim()
                    right = lyrics.substring(splitIdx).trim()
                } else {
                    // Text that is too long fills the left half up to centerStart. The remainder
                    // fills the right half up to halfLineWidth. Anything past that appears in
                    // neither half.
                    val r1End = textMeasurer.findWrapIndex(lyrics, centerStart, centerStart)
                    left = lyrics.substring(0, r1End).trim()
                    val restLyric = lyrics.substring(r1End).trim()
                    val r2End = textMeasurer.findWrapIndex(restLyric, halfLineWidth, halfLineWidth)
                    right = restLyric.substring(0, r2End).trim()
                }
            } else {
                val islandWidthNormal = if (leftIconFlag) 280f else 360f
                val islandWidthBig = if (leftIconFlag) 650f else 720f
                val r2Content = textMeasurer.scaleToTextSize(islandWidthBig)
                val r1Content = textMeasurer.scaleToTextSize(islandWidthNormal)
                // The text fits within the big width, so it is broken near half its own width,
                // minus a scaled 60 when an icon is shown. For example, if scaling returned its
                // input, a 400-wide text with an icon would target 140.
                if (totalWidth <= r2Content) {
                    val halfWidth = totalWidth / 2
                    val total2End = maxOf(if (leftIconFlag) halfWidth - textMeasurer.scaleToTextSize(60f) else halfWidth, 0f)
                    val splitIdx = textMeasurer.findWrapIndex(lyrics, total2End, r1Content)
                    left = lyrics.substring(0, splitIdx).trim()
                    right = lyrics.substring(splitIdx).trim()
                } else {
                    // Text that is too long breaks at the normal width, and everything after the
                    // break goes to the right half.
                    val splitIdx = textMeasurer.findWrapIndex(lyrics, r1Content, r1Content)
                    left = lyrics.substring(0, splitIdx).trim()
                    right = lyrics.substring(splitIdx).trim()
                }
            }

            // With splitting off, the left half is empty. The right half holds the full text, or
            // with a width limit only the part up to half the maximum width.
            if (islandLyricSplit) {
                right = if (limitIslandWidth) {
                    val centerEnd = textMeasurer.scaleToTextSize(maxWidth.toFloat()) / 2
                    val splitIdx = textMeasurer.findWrapIndex(lyrics, centerEnd, centerEnd)
                    lyrics.substring(0, splitIdx).trim()
                } else {
                    lyrics
                }
                left = ""
            }

            // a single line always goes to the right side of the island
            if (right.isEmpty() && left.isNotEmpty()) {
                right = left
                left = ""
            }

            val islandWidth = textMeasurer.scaleToTextSize(if (albumCoverMode) 560f else 680f)
            if (totalWidth <= islandWidth) {
                IslandLyricText(left, right, lyrics, " ")
            } else {
                val splitIdx = textMeasurer.findWrapIndex(lyrics, islandWidth, islandWidth)
                IslandLyricText(left, right, lyrics.substring(0, splitIdx).trim(), lyrics.substring(splitIdx).trim())
            }
        } else {
            IslandLyricText("", "HyperLyrics Enhanced", "", "HyperLyrics Enhanced")
        }

        // The stored style selects the title line, with 4 as the default. Styles 4 to 6 pass two
        // fields with " - " to concatThreeStrings. Any value outside 1 to 6 gives an empty line.
        val titleLine = when (notificationNameType) {
            1 -> songInfo.title
            2 -> songInfo.artist
            3 -> songInfo.album
            4 -> GeneralUtils.concatThreeStrings(songInfo.title, " - ", songInfo.artist)
            5 -> GeneralUtils.concatThreeStrings(songInfo.artist, " - ", songInfo.title)
            6 -> GeneralUtils.concatThreeStrings(songInfo.artist, " - ", songInfo.album)
            else -> ""
        }

        val leftIcon = lyric.islandLeft
        val isActive = songInfo.isPlaying

        // The last-seen fields are refreshed only when the track changed or one of them differs.
        if (songInfo.trackChanged || leftIcon != lastTitle || isActive != lastHighlight || leftIconFlag != lastLeftIconFlag) {
            lastTitle = leftIcon
            lastHighlight = isActive
            lastLeftIconFlag = leftIconFlag
        }

        // These are separate updates, so a collector of stateFlow can see the new left-icon style
        // before the new texts arrive.
        MediaStateHolder.updateCovers(
            songInfo.albumArt,
            songInfo.roundCover,
            songInfo.circleCover
        )
        MediaStateHolder.stateFlow.update { it.copy(islandLeftIconStyle = islandLeftIconStyle) }
        val notificationLeft = lyric.notificationLine1
        MediaStateHolder.stateFlow.update {
            // A blank left text is stored as a single space rather than as empty.
            it.copy(
                islandLeftText = if (leftIcon.isBlank()) " " else leftIcon,
                notificationLine1 = notificationLeft
            )
        }
        MediaStateHolder.updateTrackInfo(
            lyric.islandRight,
            lyric.notificationLine2,
            lyrics,
            titleLine,
            songInfo.duration,
            songInfo.isPlaying,
            songInfo.packageName,
            leftIconFlag,
            songInfo.title,
            songInfo.artist,
            songInfo.album
        )
    }

    fun updateAodNotification(state: PlaybackState2) {
        val prefs = service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
        val aodMode = AodUtils.getAodMode(prefs)
        // The stored style is clamped to 1 to 3, so a stored 7 acts as 3.
        val songInfoStyle = prefs.getInt("key_hook_classic_aod_song_info_style", 1).coerceIn(1, 3)
        val title = state.songTitle.trim()
        val artist = state.songArtist.trim()
        val songInfoText = AodUtils.formatSongInfo(songInfoStyle, title, artist)
        val fullScreenAodActive = FullScreenAodSetting.isActive(service)
        val lyricPlayer = ClassicAodFocusNotificationPolicy.isLyricPlayer(state.packageName, LiveLyricService.currentLyric)
        // The notification is shown only when the feature is on, the mode is 1, the screen is off,
        // full-screen display is inactive, the player is a lyric player and the song info is not
        // blank.
        val shouldShow = prefs.getBoolean("key_hook_enable_aod_lyrics", false) && aodMode == 1 &&
                !SystemUtils.isScreenOn(service) && !fullScreenAodActive && lyricPlayer && !songInfoText.isBlank()
        SystemUtils.isScreenOn(service)

        // The signature covers package, album, title, artist and style. A change in play state
        // alone therefore matches the last signature and posts nothing.
        val signature = if (shouldShow) {
            ClassicAodFocusNotificationPolicy.songSignature(state.packageName, state.songAlbum, title, artist, songInfoStyle)
        } else {
            ""
        }
        // A repeat of the same decision returns here, including repeated hidden results after the
        // first cancel.
        if (signature == lastSignature) {
            return
        }
        lastSignature = signature
        if (!shouldShow) {
            cancelAodNotifications(false)
            return
        }

        val playing = state.isPlaying
        val appPackage = state.packageName
        // the player's app icon is cached per package
        val appIcon: Bitmap? = when {
            appPackage.isBlank() -> null
            appPackage == lastPackage -> lastAppIcon
            else -> {
                lastPackage = appPackage
                val icon = runCatching {
                    val drawable = service.packageManager.getApplicationIcon(appPackage)
                    // The app drawable is drawn into a 128 by 128 ARGB bitmap.
                    val bitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888)
                    drawable.setBounds(0, 0, 128, 128)
                    drawable.draw(Canvas(bitmap))
                    bitmap
                }.getOrNull()
                lastAppIcon = icon
                icon
            }
        }

        // The last argument is the same flag that updateNotifications passes as progressVisible,
        // so no progress bar is built here.
        val notification = NotificationHelper.buildNotification(
            service,
            UiState(
                songInfoText, "", "", "", songInfoText, "", null, 0, 0, 0, playing, "", false, true,
                appIcon, null, 1, 0, true, false, false, true, true
            ),
            false
        )
        val nextNotificationId = ClassicAodFocusNotificationPolicy.nextNotificationId(notificationId, 2004, 2005)
        val nm = getNotificationManager()
        // Both ids are cleared before the new post, so at most one display notification remains
        // after this step.
        try {
            nm.cancel(2004)
            nm.cancel(2005)
        } catch (e: Exception) {
        }
        notifySafely(nextNotificationId, notification)
        // The id is recorded even when notifySafely swallowed a failure.
        notificationId = nextNotificationId
        updateJob?.cancel()
        // Posts the notification again under the other id if it was removed, but only if no newer
        // signature has replaced this one.
        updateJob = scope.launch {
            FocusNotificationReposter(signature, this@NotificationHost, nextNotificationId, songInfoText, notification).run()
        }
    }

    // The collector, the lyric load and the ticker call this from their own threads; one at a time,
    // so the focus post's number and lastState come from the same call.
    @Synchronized
    fun updateNotifications(state: PlaybackState2, force: Boolean) {
        // The whitelist is read from its current flow value, so each call sees the packages
        // enabled at that moment.
        val enabledPackages = PlayerWhitelist.instance.packages.value
        val appPackage = state.packageName
        val isEnabledPlayer = enabledPackages.contains(appPackage)
        val prefs = service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
        // An explicit display-style key wins and is clamped to 0 to 2. Without it, a nonzero
        // legacy song-info style counts as 1. For example, a missing key with a stored style of 2
        // gives 1.
        val displayStyle = if (prefs.contains("key_hook_classic_aod_song_info_display_style")) {
            prefs.getInt("key_hook_classic_aod_song_info_display_style", 0).coerceIn(0, 2)
        } else if (prefs.getInt("key_hook_classic_aod_song_info_style", 0) != 0) {
            1
        } else {
            0
        }
        val aodSongInfoEnabled = prefs.getBoolean("key_hook_enable_aod_lyrics", false) && displayStyle == 1
        // If the player is neither whitelisted nor covered by the display song info, everything is
        // cancelled. The signature becomes empty so later hidden decisions return early.
        if (!isEnabledPlayer && !aodSongInfoEnabled) {
            cancelAodNotifications(true)
            cancelIslandNotifications()
            return
        }
        // The display notification is handled even for players that are not whitelisted, provided
        // the song-info style is enabled.
        updateAodNotification(state)

        val islandPrefs = service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
        if (!isEnabledPlayer || !islandPrefs.getBoolean("key_hook_enable_dynamic_island", false)) {
            cancelIslandNotifications()
            return
        }

        // A duration of zero or less becomes 100 so that coerceIn has a valid range. Progress
        // stays 0 unless the duration is over one second. For example, 90000 of 240000 ms gives
        // 37.5, which rounds to 38.
        val duration = if (state.durationMs <= 0L) 100L else state.durationMs
        val position = MediaStateHolder.getPlaybackPosition(state).coerceIn(0L, duration)
        val progressPercent = if (duration > 1000L) {
            (position.toDouble() / duration * 100.0).roundToInt().coerceIn(0, 100)
        } else {
            0
        }

        val islandRightText = state.islandRightText
        val infoText = state.infoText
        val subText = state.subText
        val islandLeftText = state.islandLeftText
        val notificationLine1 = state.notificationLine1
        val notificationLine2 = state.notificationLine2
        // Recycled bitmaps are treated as absent so they never reach a notification.
        val albumBitmap = state.albumBitmap.takeUnless { it == null || it.isRecycled }
        val primaryColor = state.primaryColor
        val secondaryColor = state.secondaryColor
        val playing = state.isPlaying
        val hasLyric = state.hasLyric
        val disableLyricSplit = service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
            .getBoolean("key_notification_island_disable_lyric_split", false)
        val roundBitmap = state.roundAlbumBitmap.takeUnless { it == null || it.isRecycled }
        val circleBitmap = state.circleAlbumBitmap.takeUnless { it == null || it.isRecycled }
        val leftIconStyle = islandPrefs.getInt("key_island_left_icon", 0)
        val focusType = islandPrefs.getInt("key_focus_notification_type", 0)
        val showAlbum = islandPrefs.getBoolean("key_notification_album", true)
        val islandHighlight = islandPrefs.getBoolean("key_notification_island_highlight_color", false)
        val songInfoHighlight = islandPrefs.getBoolean("key_notification_song_info_highlight_color", false)
        val progressColor = islandPrefs.getBoolean("key_notification_progress_color", true)
        val focusShow = islandPrefs.getBoolean("key_notification_focus_show", true)

        val uiState = UiState(
            islandRightText, infoText, subText, islandLeftText, notificationLine1, notificationLine2,
            albumBitmap, primaryColor, secondaryColor, progressPercent, playing, appPackage, hasLyric,
            disableLyricSplit, roundBitmap, circleBitmap, leftIconStyle, focusType, showAlbum,
            islandHighlight, songInfoHighlight, progressColor, focusShow
        )
        val screenOn = SystemUtils.isScreenOn(service)
        val showProgressPref = islandPrefs.getBoolean("key_notification_show_progress", true)

        // Unless forced, an identical state returns here. A state where only the progress moved
        // also returns, if progress is not on screen (preference off or screen off). lastState
        // then keeps the last posted progress.
        if (!force) {
            val previous = lastState
            if (previous != null) {
                if (uiState == previous) {
                    return
                }
                // only the progress changed while it is not shown
                if (progressPercent != previous.progress && (focusShow == previous.focusShowNotification &&
                            islandRightText == previous.title && islandLeftText == previous.islandTitleLeft &&
                            notificationLine1 == previous.notificationTitleLeft && notificationLine2 == previous.notificationTitleRight &&
                            infoText == previous.songLyric && subText == previous.songInfo &&
                            playing == previous.isPlaying && hasLyric == previous.showIslandLeftAlbum &&
                            leftIconStyle == previous.islandLeftIconStyle && (!showProgressPref || !screenOn))
                ) {
                    return
                }
            }
        }

        if (playing) {
            // Playback resumed, so any pending hide is cancelled before posting.
            hideJob?.cancel()
            hideJob = null
            val showProgress = service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
                .getBoolean("key_notification_show_progress", true)
            val progressVisible = screenOn && showProgress
            service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
                .getInt("key_notification_type", 0)
            service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
                .getBoolean("key_bypass_focus_notification_limit", false)
            val notificationType = service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
                .getInt("key_notification_type", 0)
            // Type 0 posts the live notification on 2002 and cancels 2003. Type 1 posts the
            // helper-built notification on 2003 and cancels 2002. Other types post nothing, but
            // lastState is still recorded.
            if (notificationType != 0) {
                if (notificationType == 1) {
                    val notification = NotificationHelper.buildNotification(service, uiState, progressVisible)
                    if (service.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
                            .getBoolean("key_bypass_focus_notification_limit", false)
                    ) {
                        focusJob?.cancel()
                        // The previous focus job is cancelled. The new one runs its task only if
                        // no later post has bumped the counter before it starts.
                        val sequenceNumber = ++focusCounter
                        focusJob = scope.launch(Dispatchers.IO) {
                            if (focusCounter == sequenceNumber) {
                                LiveLyricNotificationTask(2, sequenceNumber, this@NotificationHost, notification).run()
                            }
                        }
                    } else {
                        notifySafely(2003, notification)
                    }
                    val nm = getNotificationManager()
                    try {
                        nm.cancel(2002)
                    } catch (e: Exception) {
                    }
                }
            } else {
                // Style 1 uses the rounded cover and style 2 the circular one, as the page lists
                // them. Any other style falls back to the app drawable.
                val smallIconBitmap = when (leftIconStyle) {
                    1 -> roundBitmap.takeUnless { it == null || it.isRecycled }
                    2 -> circleBitmap.takeUnless { it == null || it.isRecycled }
                    else -> null
                }
                // the small icon is reused as long as the bitmap stays the same
                val smallIcon: IconCompat = if (smallIconBitmap != null && !smallIconBitmap.isRecycled) {
                    val cachedIcon = NotificationHelper.cachedSmallIcon
                    if (smallIconBitmap === NotificationHelper.cachedSmallIconBitmap && cachedIcon != null) {
                        cachedIcon
                    } else {
                        NotificationHelper.cachedSmallIconBitmap = smallIconBitmap
                        val created = IconCompat.createWithBitmap(smallIconBitmap)
                        NotificationHelper.cachedSmallIcon = created
                        created
                    }
                } else {
                    IconCompat.createWithResource(service, R.drawable.lyrictile)
                }

                val builder = LiveNotificationBuilder(service, "hyper_lyric_live_v4")
                builder.smallIcon = smallIcon.toIcon()
                builder.setFlag(2)
                builder.setFlag(8)

                // The large icon is cached the same way, but it is attached only when showAlbum is
                // set.
                val largeIcon: Icon? = if (roundBitmap != null && !roundBitmap.isRecycled) {
                    val cachedIcon = NotificationHelper.cachedLargeIcon
                    if (roundBitmap === NotificationHelper.cachedLargeIconBitmap && cachedIcon != null) {
                        cachedIcon
                    } else {
                        NotificationHelper.cachedLargeIconBitmap = roundBitmap
                        val created = Icon.createWithBitmap(roundBitmap)
                        NotificationHelper.cachedLargeIcon = created
                        created
                    }
                } else {
                    null
                }
                if (largeIcon != null && showAlbum) {
                    builder.largeIcon = IconCompat.createFromIcon(largeIcon)
                }

                builder.visibility = 1
                builder.priority = 1
                builder.category = "status"
                builder.contentIntent = NotificationHelper.createContentIntent(service, appPackage)
                builder.shortCriticalText = islandRightText
                // Below API 36, the short critical text is also written into the extras under its
                // key.
                if (Build.VERSION.SDK_INT < 36) {
                    builder.getExtras().putString("android.shortCriticalText", islandRightText)
                }
                // Each text line passes through limitCharSequenceLength before it is set.
                builder.contentTitle = LiveNotificationBuilder.limitCharSequenceLength(notificationLine1)
                builder.subText = LiveNotificationBuilder.limitCharSequenceLength(subText)
                builder.contentText = LiveNotificationBuilder.limitCharSequenceLength(notificationLine2)

                // The bar is built from up to two segments: the played part, in the primary colour
                // when progressColor is set, and the remainder. Zero-length segments are skipped,
                // so 38 gives segments of 38 and 62, and 100 gives only one. An exception leaves
                // the notification without a progress style.
                if (duration > 1000L && progressVisible) {
                    val remaining = 100 - progressPercent
                    try {
                        val segments = ArrayList<ProgressSegment>(2)
                        if (progressPercent > 0) {
                            val played = ProgressSegment(progressPercent)
                            if (progressColor) {
                                played.color = primaryColor
                            }
                            segments.add(played)
                        }
                        if (remaining > 0) {
                            val rest = ProgressSegment(remaining)
                            // 0x40FFFFFF, translucent white
                            rest.color = 1090519039
                            segments.add(rest)
                        }
                        val style = SegmentedProgressStyle()
                        style.setSegments(segments)
                        style.setStyledByProgress(false)
                        style.progress = progressPercent
                        builder.setStyle(style)
                    } catch (e: Exception) {
                    }
                }
                // This extra is set on every live notification, whether or not a progress style
                // was added.
                builder.getExtras().putBoolean("android.requestPromotedOngoing", true)
                val notification = builder.build()
                notifySafely(2002, notification)
                val nm = getNotificationManager()
                try {
                    nm.cancel(2003)
                } catch (e: Exception) {
                }
            }
            lastState = uiState
            return
        }

        // When playback stops, the state is recorded and the island is hidden through one job.
        // cancelIslandNotifications then clears lastState, so the next playing update posts fresh.
        lastState = uiState
        val job = hideJob
        if (job != null && job.isActive) {
            return
        }
        hideJob = scope.launch {
            cancelIslandNotifications()
        }
    }
}
