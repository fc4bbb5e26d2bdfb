/*
 * Bundles, for one screen of AOD settings, the preference key names for text sizes, lyric layout,
 * translation, pause style, song info and next-song preview, plus a title resource and three
 * default text sizes. The five song-info keys may be null.
 */
package unnamed

/**
 * As a data class, two specs with the same resource, keys and defaults are equal, and copy can
 * change single fields.
 */
data class AodSettingsSpec(
    @JvmField val titleRes: Int,
    @JvmField val mainTextSizeKey: String,
    @JvmField val backingTextSizeKey: String,
    @JvmField val translationTextSizeKey: String,
    @JvmField val showNextLyricKey: String,
    @JvmField val nextLyricStyleKey: String,
    @JvmField val duetLyricsKey: String,
    @JvmField val centerNonDuetSongKey: String,
    @JvmField val centerGroupVocalsKey: String,
    @JvmField val pauseStyleKey: String,
    @JvmField val translationDisplayKey: String,
    @JvmField val translationFallbackKey: String,
    @JvmField val swapTranslationKey: String,
    @JvmField val nextSongPreviewKey: String,
    @JvmField val nextSongPreviewPositionKey: String,
    @JvmField val songInfoDisplayStyleKey: String?,
    @JvmField val songInfoFormatKey: String?,
    @JvmField val songInfoTextSizeKey: String?,
    @JvmField val songInfoPositionKey: String?,
    @JvmField val songInfoShowIconKey: String?,
    @JvmField val defaultMainTextSize: Int,
    @JvmField val defaultBackingTextSize: Int,
    @JvmField val defaultTranslationTextSize: Int
)
