package unnamed

/**
 * The song-info keys are nullable, so a spec may leave that group out; the three default sizes
 * pair with the three text-size keys.
 */
data class AodSettingsSpec(
    val titleRes: Int,
    val mainTextSizeKey: String,
    val backingTextSizeKey: String,
    val translationTextSizeKey: String,
    val showNextLyricKey: String,
    val nextLyricStyleKey: String,
    val duetLyricsKey: String,
    val centerNonDuetSongKey: String,
    val centerGroupVocalsKey: String,
    val pauseStyleKey: String,
    val translationDisplayKey: String,
    val translationFallbackKey: String,
    val swapTranslationKey: String,
    val nextSongPreviewKey: String,
    val nextSongPreviewPositionKey: String,
    val songInfoDisplayStyleKey: String?,
    val songInfoFormatKey: String?,
    val songInfoTextSizeKey: String?,
    val songInfoPositionKey: String?,
    val songInfoShowIconKey: String?,
    val defaultMainTextSize: Int,
    val defaultBackingTextSize: Int,
    val defaultTranslationTextSize: Int
)
