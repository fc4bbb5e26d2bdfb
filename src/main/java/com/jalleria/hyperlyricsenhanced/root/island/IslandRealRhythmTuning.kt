/*
 * Turns stored millisecond, tenths and percent settings into per-frame factors, one frame being
 * the analyzer's 50 ms capture interval.
 */
package com.jalleria.hyperlyricsenhanced.root.island

import kotlin.math.exp
import kotlin.math.roundToInt
import unnamed.EnvelopeValues
import unnamed.RhythmTuningDefaults

/**
 * Per-stage tuning derived from [values]: envelope and stats smoothing, centering spread,
 * hold and display easing.
 */
class IslandRealRhythmTuning(
    val values: EnvelopeValues,
) {
    val envelopeAlpha: Float = alpha(values.envelopeMs)
    val statsAlpha: Float = alpha(values.statsMs)
    val deviations: Float = values.deviationsTenths / 10f
    /**
     * Example: 120 ms / 50 = 2.4, rounding to 2 frames; anything under 25 ms rounds to 0, which
     * disables the hold.
     */
    val holdFrames: Int = (values.holdMs / IslandRealRhythmAnalyzer.CAPTURE_INTERVAL_MS).roundToInt()
    val upPerFrame: Float = values.upPercent / 100f
    val downPerFrame: Float = values.downPercent / 100f
    val weakBand: Boolean = values.weakBand

    companion object {
        val DEFAULT = IslandRealRhythmTuning(RhythmTuningDefaults.defaultValues)

        private fun alpha(timeMs: Int): Float {
            if (timeMs <= 0f) return 1f
            // Per-capture smoothing factor: 50 ms gives 1 - e^-1 ≈ 0.63; non-positive times give
            // 1, meaning no smoothing.
            return 1f - exp(-IslandRealRhythmAnalyzer.CAPTURE_INTERVAL_MS / timeMs)
        }
    }
}
