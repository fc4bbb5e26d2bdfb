// Stand-in for the Lyricon central library's PlayerRecorder (not served): the state the central
// keeps of one player (its package and song).
package io.github.torsania.lyricon.central.provider.player

import io.github.torsania.lyricon.lyric.model.Song

class PlayerRecorder(val packageName: String) {
    @Volatile var song: Song? = null
}
