// Stand-in for the Lyricon central library's PlayerRecorder (not served): the state the central
// keeps of one player (its package, song, playback state, last text).
package io.github.torsania.lyricon.central.provider.player

import io.github.torsania.lyricon.lyric.model.Song

class PlayerRecorder(val packageName: String) {
    @Volatile var song: Song? = null
    @Volatile var isPlaying: Boolean = false
    @Volatile var text: String? = null
}
