package unnamed

import android.graphics.Bitmap

/**
 * What the live lyric notifications show, held by MediaStateHolder: the island and notification
 * lines, the song, the covers and colours, and the playback timing. roundAlbumBitmap holds
 * the rounded cover and circleAlbumBitmap the circular one:
 * the island page lists the left icon styles 1 rounded, 2 circular, and MediaStateHolder names
 * them cover and avatar.
 */
data class PlaybackState2(
    @JvmField val notificationLine1: String,
    @JvmField val islandRightText: String,
    @JvmField val islandLeftText: String,
    @JvmField val notificationLine2: String,
    @JvmField val infoText: String,
    @JvmField val subText: String,
    @JvmField val songTitle: String,
    @JvmField val songArtist: String,
    @JvmField val songAlbum: String,
    @JvmField val hasLyric: Boolean,
    @JvmField val durationMs: Long,
    @JvmField val isPlaying: Boolean,
    @JvmField val packageName: String,
    @JvmField val primaryColor: Int,
    @JvmField val secondaryColor: Int,
    @JvmField val albumBitmap: Bitmap?,
    @JvmField val roundAlbumBitmap: Bitmap?,
    @JvmField val circleAlbumBitmap: Bitmap?,
    @JvmField val islandLeftIconStyle: Int,
    @JvmField val active: Boolean,
    @JvmField val loading: Boolean,
    @JvmField val timing: PlaybackTiming,
) {
    companion object {
        /**
         * Copy for MediaStateHolder: bit i of keep set means field i keeps its value in state, and
         * the argument in that place is ignored.
         */
        @JvmStatic
        fun copy(
            state: PlaybackState2, notificationLine1: String?, islandRightText: String?,
            islandLeftText: String?, notificationLine2: String?, infoText: String?, subText: String?,
            songTitle: String?, songArtist: String?, songAlbum: String?, hasLyric: Boolean,
            durationMs: Long, isPlaying: Boolean, packageName: String?, primaryColor: Int,
            secondaryColor: Int, albumBitmap: Bitmap?, roundAlbumBitmap: Bitmap?,
            circleAlbumBitmap: Bitmap?, islandLeftIconStyle: Int, active: Boolean,
            loading: Boolean, timing: PlaybackTiming?, keep: Int,
        ): PlaybackState2 {
            fun kept(index: Int) = keep and (1 shl index) != 0
            return PlaybackState2(
                if (kept(0)) state.notificationLine1 else notificationLine1!!,
                if (kept(1)) state.islandRightText else islandRightText!!,
                if (kept(2)) state.islandLeftText else islandLeftText!!,
                if (kept(3)) state.notificationLine2 else notificationLine2!!,
                if (kept(4)) state.infoText else infoText!!,
                if (kept(5)) state.subText else subText!!,
                if (kept(6)) state.songTitle else songTitle!!,
                if (kept(7)) state.songArtist else songArtist!!,
                if (kept(8)) state.songAlbum else songAlbum!!,
                if (kept(9)) state.hasLyric else hasLyric,
                if (kept(10)) state.durationMs else durationMs,
                if (kept(11)) state.isPlaying else isPlaying,
                if (kept(12)) state.packageName else packageName!!,
                if (kept(13)) state.primaryColor else primaryColor,
                if (kept(14)) state.secondaryColor else secondaryColor,
                if (kept(15)) state.albumBitmap else albumBitmap,
                if (kept(16)) state.roundAlbumBitmap else roundAlbumBitmap,
                if (kept(17)) state.circleAlbumBitmap else circleAlbumBitmap,
                if (kept(18)) state.islandLeftIconStyle else islandLeftIconStyle,
                if (kept(19)) state.active else active,
                if (kept(20)) state.loading else loading,
                if (kept(21)) state.timing else timing!!,
            )
        }
    }
}
