package unnamed

import android.content.SharedPreferences

object AodUtils {
    /**
     * How song info shows on the classic AOD (1 is the focus notification): the three-way key wins
     * when stored and is clamped to 0..2; otherwise the legacy style key maps any non-zero value
     * to 1.
     */
    fun getAodMode(prefs: SharedPreferences): Int =
        if (prefs.contains("key_hook_classic_aod_song_info_display_style")) {
            prefs.getInt("key_hook_classic_aod_song_info_display_style", 0).coerceIn(0, 2)
        } else if (prefs.getInt("key_hook_classic_aod_song_info_style", 0) != 0) {
            1
        } else {
            0
        }

    /** Style 1 is the title, 2 "title - artist", 3 "artist - title"; blank parts are left out. */
    fun formatSongInfo(style: Int, title: String, artist: String): String =
        when (style) {
            2 -> listOf(title, artist)
            3 -> listOf(artist, title)
            else -> listOf(title)
        }.filter { it.isNotBlank() }.joinToString(" - ")
}
