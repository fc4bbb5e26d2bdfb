package unnamed

import android.graphics.Bitmap

/**
 * Immutable set of values for one rendering of the lyric and notification views: text lines, album
 * bitmaps, colors, progress, play state and display toggles. Because it is a data class, copy can
 * change single fields while keeping the rest.
 */
data class UiState(
	val title: String,
	val songLyric: String?,
	val songInfo: String?,
	val islandTitleLeft: String?,
	val notificationTitleLeft: String,
	val notificationTitleRight: String?,
	val albumBitmap: Bitmap?,
	val color: Int,
	val colorEnd: Int,
	val progress: Int,
	val isPlaying: Boolean,
	val targetPackageName: String?,
	val showIslandLeftAlbum: Boolean,
	val disableLyricSplit: Boolean,
	val notificationAlbumBitmap: Bitmap?,
	val notificationAlbumBitmapCircular: Bitmap?,
	val islandLeftIconStyle: Int,
	val focusNotificationType: Int,
	val showAlbumArt: Boolean,
	val highlightColorEnabled: Boolean,
	val songInfoHighlightColorEnabled: Boolean,
	val progressColorEnabled: Boolean,
	val focusShowNotification: Boolean,
)
