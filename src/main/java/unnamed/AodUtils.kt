package unnamed

import android.content.SharedPreferences

/** The AOD song info names the live lyric service's NotificationHost calls; the work is LyricsUtils'. */
object AodUtils {
    /** How song info shows on the classic AOD (1 is the focus notification). */
    fun getAodMode(prefs: SharedPreferences): Int = readAodSongInfoDisplayStyle(prefs)

    /** Style 1 is the title, 2 "title - artist", 3 "artist - title". */
    fun formatSongInfo(style: Int, title: String, artist: String): String = formatArtistTitle(style, title, artist)
}
