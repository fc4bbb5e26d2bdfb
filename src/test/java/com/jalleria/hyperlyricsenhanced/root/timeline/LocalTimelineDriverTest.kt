/*
 * Drives LocalTimelineDriver's online-fallback path on Robolectric's paused main looper, with the
 * playback position held in a field that the driver reads through a lambda. Each check reads the
 * first lyric line that LyriconDataBridge currently publishes. Every song built by content() has
 * the same two lines, 1–3 s and 3–5 s, so the value of position decides which line is playing when
 * the looper is advanced.
 */
package com.jalleria.hyperlyricsenhanced.root.timeline

import android.os.Looper
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.TimelineContent

/** The online fallback's later lyrics on the island's timeline: staged until the playing line ends, dropped with their track. */
@RunWith(RobolectricTestRunner::class)
class LocalTimelineDriverTest {
    private var position = 0L
    /**
     * The lambda reads position on every call, so assigning the field moves the driver's clock
     * without touching the driver.
     */
    private val driver = LocalTimelineDriver(LyriconSource(), { position })
    private val morning = TrackIdentity("com.example.player", title = "Morning Light", artist = "Ann Lee", durationMs = 200_000)

    @After
    fun tearDown() = LyriconDataBridge.updateSong(null, null)

    /**
     * Only the first line's text changes between calls, which is how the assertions tell one
     * fallback result from another.
     */
    private fun content(track: TrackIdentity, first: String) = TimelineContent("media_session", track, Song(
        name = track.title, lyrics = listOf(RichLyricLine(begin = 1_000, end = 3_000, text = first), RichLyricLine(begin = 3_000, end = 5_000, text = "Light comes in")),
    ), track.title, strictIdentity = true)

    private fun shownFirstLine() = LyriconDataBridge.currentSong?.lyrics?.first()?.text

    /**
     * Runs the main looper's pending and delayed work across the given span of its clock.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun laterFallbackLyricsWaitForTheLineAndLeaveWithTheirTrack() {
        position = 1_500
        // At 1.5 s the 1–3 s line is playing, so this second result, passed with true, is not
        // shown yet and the first text still reads after a second.
        driver.openOnlineFallback(content(morning, "Hello bright morning"), false)
        driver.openOnlineFallback(content(morning, "Hello, bright morning"), true)
        advance(1_000)
        assertEquals("Hello bright morning", shownFirstLine())
        // At 3 s the first line has ended, so the staged result replaces the shown song on the
        // next looper pass.
        position = 3_000
        advance(1_000)
        assertEquals("Hello, bright morning", shownFirstLine())

        // A later result staged for this track does not come back after the next track started.
        position = 3_200
        driver.openOnlineFallback(content(morning, "Hello, bright morning!"), true)
        advance(100)
        // A track with another title and artist starts before the staged result's line ends, so
        // even at 5 s and after 3 s of looper time no song is published.
        LocalTimelineDriver.startTrack(driver, morning.copy(title = "Unknown Road", artist = "Nobody"))
        position = 5_000
        advance(3_000)
        assertNull(LyriconDataBridge.currentSong)
    }
}
