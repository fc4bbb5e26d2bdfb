// Stand-in for the SuperLyric API (not served): the receiver a lyric display registers to hear the
// line a player publishes.
package com.hchen.superlyricapi

interface ISuperLyricReceiver {
    fun onLyric(publisher: String, lyric: String)

    /** The receiver a display implements (a Binder stub in the real API). */
    abstract class Stub : ISuperLyricReceiver
}
