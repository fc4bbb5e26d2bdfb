package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The player packages whose playback the live lyric notifications follow. */
class PlayerWhitelist {
    val packages = MutableStateFlow<Set<String>>(emptySet())

    companion object {
        val instance = PlayerWhitelist()
    }
}
