package unnamed

/** What a song's own lines carry (OnlineSourceOverride.nativeState): translations, pronunciations, translated words. */
data class TranslationFlags(
    val hasTranslation: Boolean,
    val hasPronunciation: Boolean,
    val hasWordTranslation: Boolean,
)
