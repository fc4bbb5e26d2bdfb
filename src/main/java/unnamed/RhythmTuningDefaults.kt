package unnamed

/** The real-rhythm settings of the island music wave. */
object RhythmTuningDefaults {
    @JvmField
    val KEYS: Set<String> = setOf(
        "key_hook_island_music_wave_real_rhythm_mode",
        "key_hook_island_music_wave_real_rhythm_weak_band",
    )
}
