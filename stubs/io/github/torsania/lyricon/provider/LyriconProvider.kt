// Stand-in for the Lyricon provider library (not served): what a player calls to publish its song,
// playback state and plain-text lines to the central.
package io.github.torsania.lyricon.provider

import io.github.torsania.lyricon.central.LyriconCentral
import io.github.torsania.lyricon.lyric.model.Song

class LyriconProvider(private val playerPackageName: String) {
    fun setSong(song: Song) = LyriconCentral.publish(playerPackageName, { onSongChanged(it, song) }) { this.song = song }

    fun setPlaybackState(isPlaying: Boolean) =
        LyriconCentral.publish(playerPackageName, { onPlaybackStateChanged(it, isPlaying) }) {}

    fun sendText(text: String) = LyriconCentral.publish(playerPackageName, { onSendText(it, text) }) {}
}
