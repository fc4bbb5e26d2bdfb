package com.jalleria.hyperlyricsenhanced.root.island

import kotlin.math.absoluteValue
import kotlin.math.pow

/**
 * Frame-rate independent easing of bar levels toward their targets. The per-frame rates are
 * scaled to the actual dt, capped at 8 frames so a pause cannot cause a jump:
 * `eff = 1 - (1 - perFrame) ^ (dtMs / FRAME_MS)`.
 */
class IslandRealRhythmSmoother(count: Int = IslandRealRhythmGeometry.BAR_COUNT) {
    /** Latest displayed level in `[0,1]`; the array is reused to avoid per-frame allocation. */
    val levels = FloatArray(count)

    fun reset() {
        levels.fill(0f)
    }

    /** Eases rising levels by the up rate and falling ones by the down rate; true while any bar still moves. */
    fun step(
        targets: FloatArray,
        dtMs: Float,
        tuning: IslandRealRhythmTuning = IslandRealRhythmTuning.DEFAULT,
    ): Boolean {
        // For example, 50 ms is 3 frames. A negative dt gives 0 frames, so both blends are 0 and
        // nothing moves.
        val frames = (dtMs / FRAME_MS).coerceIn(0f, 8f)
        // For example, upPerFrame 0.3 over 3 frames blends 1 − 0.7³ ≈ 0.657.
        val upBlend = 1f - (1f - tuning.upPerFrame).pow(frames)
        val downBlend = 1f - (1f - tuning.downPerFrame).pow(frames)
        var moving = false
        val count = levels.size
        for (index in 0 until count) {
            // Bars with no target entry ease toward 0.
            val target = if (index in targets.indices) targets[index] else 0f
            val current = levels[index]
            val blend = if (target > current) upBlend else downBlend
            val next = current + blend * (target - current)
            levels[index] = next
            if ((target - next).absoluteValue > SETTLED) {
                moving = true
            } else {
                // Within SETTLED the bar snaps onto its target, so it ends exactly there and step
                // can return false.
                levels[index] = target
            }
        }
        return moving
    }

    companion object {
        private const val FRAME_MS = 1_000f / 60f
        private const val SETTLED = 0.002f
    }
}
