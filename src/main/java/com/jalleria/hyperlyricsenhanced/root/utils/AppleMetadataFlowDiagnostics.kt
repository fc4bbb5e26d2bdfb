/*
 * Builds one-line diagnostic snapshots of songs from two different Song model types, focused on
 * the original-artist and missing-lyrics metadata keys. local and provider each read the same
 * fields from their type and pass them to snapshot. snapshot runs every text value through text
 * and joins the values in a fixed key order. emit sends a tagged message through HookLogger.
 */
package com.jalleria.hyperlyricsenhanced.root.utils

import android.os.SystemClock
import com.jalleria.hyperlyricsenhanced.lyric.model.Song

object AppleMetadataFlowDiagnostics {
    // ==================== Constants ====================
    private const val TAG = "AppleMetadataFlow"

    // ==================== Fields ====================
    private val history by lazy { AppleMetadataTraceBuffer() }

    // ==================== Public API ====================
    fun checkpoint(stage: String, details: () -> String) {
    }

    /**
     * A null song yields the literal "null". A null lyrics list counts as zero lines. obj is the
     * identity hash, so two snapshots with equal fields still show whether they came from the same
     * instance.
     */
    fun local(song: Song?): String {
        if (song == null) {
            return "null"
        }
        return snapshot(
            song.id,
            song.name,
            song.artist,
            song.lyrics.orEmpty().size,
            song.metadata?.getString("appleOriginalArtist"),
            song.metadata?.getString("appleMissingLyricsSource"),
            song.metadata?.getString("appleMissingLyricsSupplement"),
            System.identityHashCode(song),
        )
    }

    /**
     * Mirrors local for the provider Song type and reads the same three metadata keys, so the two
     * snapshots line up field for field.
     */
    fun provider(song: io.github.torsania.lyricon.lyric.model.Song?): String {
        if (song == null) {
            return "null"
        }
        return snapshot(
            song.id,
            song.name,
            song.artist,
            song.lyrics.orEmpty().size,
            song.metadata?.getString("appleOriginalArtist"),
            song.metadata?.getString("appleMissingLyricsSource"),
            song.metadata?.getString("appleMissingLyricsSupplement"),
            System.identityHashCode(song),
        )
    }

    fun record(
        stage: String,
        changedOnly: Boolean = false,
        details: () -> String,
    ) {
    }

    /**
     * A null value becomes an empty string. Line breaks become spaces and at most 64 characters
     * are kept, so a 100-character title containing a newline comes out as its first 64 characters
     * on one line.
     */
    fun text(value: Any?): String = value?.toString().orEmpty()
        .replace('\n', ' ')
        .replace('\r', ' ')
        .take(64)

    private fun emit(message: String) {
        // runCatching keeps a logging failure from reaching the caller.
        runCatching { HookLogger.i("AppleMetadataFlow", "[AM_META_FLOW] build=240194 $message") }
    }

    private fun now(): Long = SystemClock.elapsedRealtime()

    // Each text field is sanitized and truncated before being joined into the snapshot.
    private fun snapshot(
        id: String?,
        title: String?,
        artist: String?,
        lyricCount: Int,
        originalArtist: String?,
        missingSource: String?,
        supplement: String?,
        identity: Int,
    ): String {
        // For example, id "a", a null title, artist "B" and three lyric lines give
        // "{id=a,title=,artist=B,originalArtist=,source=,supplement=,lines=3,obj=" followed by the
        // hash and "}".
        val builder = StringBuilder()
        builder.append("{id=")
        builder.append(text(id))
        builder.append(",title=")
        builder.append(text(title))
        builder.append(",artist=")
        builder.append(text(artist))
        builder.append(",originalArtist=")
        builder.append(text(originalArtist))
        builder.append(",source=")
        builder.append(text(missingSource))
        builder.append(",supplement=")
        builder.append(text(supplement))
        builder.append(",lines=")
        builder.append(lyricCount)
        builder.append(",obj=")
        builder.append(identity)
        builder.append("}")
        return builder.toString()
    }
}
