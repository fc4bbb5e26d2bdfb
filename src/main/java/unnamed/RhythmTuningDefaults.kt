package unnamed

/**
 * One tunable value of the island's real-rhythm wave: its preference key, the value used while it
 * is unset, and the range a stored value is held to.
 */
class RhythmPreset(val key: String, val defaultValue: Int, val min: Int, val max: Int) {
    fun coerce(value: Int): Int = value.coerceIn(min, max)
}

/** The real-rhythm settings of the island music wave. */
object RhythmTuningDefaults {
    @JvmField val REAL_RHYTHM_ENVELOPE = RhythmPreset("key_hook_island_music_wave_real_rhythm_envelope", 50, 0, 500)
    @JvmField val REAL_RHYTHM_STATS_WINDOW = RhythmPreset("key_hook_island_music_wave_real_rhythm_stats_window", 2000, 200, 10000)
    @JvmField val REAL_RHYTHM_DEVIATION = RhythmPreset("key_hook_island_music_wave_real_rhythm_deviation", 15, 5, 50)
    @JvmField val REAL_RHYTHM_HOLD = RhythmPreset("key_hook_island_music_wave_real_rhythm_hold", 120, 0, 1000)
    @JvmField val REAL_RHYTHM_UP = RhythmPreset("key_hook_island_music_wave_real_rhythm_up", 30, 1, 100)
    @JvmField val REAL_RHYTHM_DOWN = RhythmPreset("key_hook_island_music_wave_real_rhythm_down", 15, 1, 100)

    /** Mode 1 ("on") and the starting point of the custom mode. */
    @JvmField
    val REAL_RHYTHM_DEFAULT_VALUES = EnvelopeValues(
        REAL_RHYTHM_ENVELOPE.defaultValue,
        REAL_RHYTHM_STATS_WINDOW.defaultValue,
        REAL_RHYTHM_DEVIATION.defaultValue,
        REAL_RHYTHM_HOLD.defaultValue,
        REAL_RHYTHM_UP.defaultValue,
        REAL_RHYTHM_DOWN.defaultValue,
        true
    )

    @JvmStatic
    val defaultValues: EnvelopeValues
        get() = REAL_RHYTHM_DEFAULT_VALUES

    @JvmField
    val KEYS: Set<String> = setOf(
        "key_hook_island_music_wave_real_rhythm_mode",
        "key_hook_island_music_wave_real_rhythm_weak_band",
        REAL_RHYTHM_ENVELOPE.key,
        REAL_RHYTHM_STATS_WINDOW.key,
        REAL_RHYTHM_DEVIATION.key,
        REAL_RHYTHM_HOLD.key,
        REAL_RHYTHM_UP.key,
        REAL_RHYTHM_DOWN.key,
    )
}
