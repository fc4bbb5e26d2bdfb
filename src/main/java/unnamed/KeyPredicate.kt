package unnamed

import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge

/**
 * The anchors TrackMatcher weighs a joined title and artist against (MediaSessionMapper builds kind
 * 9 with the player's package, [captured]): the song whose lyrics the module shows for that
 * player, its title and artist, or none while it shows another player's or none.
 */
class KeyPredicate(@JvmField val kind: Int) : (String) -> List<TrackAnchor> {
    @JvmField var captured: String? = null

    override fun invoke(rawArtistAlbum: String): List<TrackAnchor> {
        val song = LyriconDataBridge.currentSong?.takeIf { LyriconDataBridge.currentLyricPackageName == captured }
        val title = song?.name?.takeIf { it.isNotBlank() } ?: return emptyList()
        return listOf(TrackAnchor(SourceType.LYRICS_SONG, title, song.artist))
    }
}
