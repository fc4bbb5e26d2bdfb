package com.jalleria.hyperlyricsenhanced.root.island

import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.sqrt

/**
 * Real-rhythm visualizer engine.
 *
 *  1. Band energy -> dB. Per-band EMA (`envelopeDb`).
 *  2. Running per-band mean (`meanDb`) + mean absolute deviation (`deviationDb`) ->
 *     a centered target in `[0,1]`: 0.5 = band is at its own average.
 *  3. A per-bar direction-aware hold primitive keeps reversals from flickering.
 *
 * Input is the FFT capture as interleaved (re,im) byte pairs.
 *
 * The math is deliberately free of Android types.
 */
class IslandRealRhythmAnalyzer(
    private val bandEdgesHz: FloatArray = DEFAULT_BAND_EDGES_HZ,
) {
    init {
        // Bands sit between consecutive edges, so there must be one more edge than bars.
        require(bandEdgesHz.size == IslandRealRhythmGeometry.BAR_COUNT + 1)
    }

    private val count = IslandRealRhythmGeometry.BAR_COUNT
    private val envelopeDb = FloatArray(count) { Float.NaN }
    private val meanDb = FloatArray(count) { Float.NaN }
    private val deviationDb = FloatArray(count) { INITIAL_DEVIATION_DB }
    private val bandDb = FloatArray(count)
    private val silent = BooleanArray(count)
    private val heldLevel = FloatArray(count)
    private val heldDirection = IntArray(count)
    private val framesSinceTurn = IntArray(count) { HOLD_IDLE_FRAMES }

    /** Last per-band level in dB; NaN for silent bands. */
    val lastDb = FloatArray(count) { Float.NaN }

    /**
     * Update the analyzer state and write finished per-bar [out] levels, each in `[0,1]`.
     *
     * Direction reversals are held for [IslandRealRhythmTuning.holdFrames] frames; 0 disables the hold.
     */
    fun analyze(
        fft: ByteArray,
        samplingRateMilliHz: Int,
        out: FloatArray,
        tuning: IslandRealRhythmTuning = IslandRealRhythmTuning.DEFAULT,
    ) {
        val n = fft.size
        val fs = samplingRateMilliHz / 1000f
        // Below 4 bytes no bin lies between DC and Nyquist, and the range clamps below would be
        // empty; smoothing state is kept.
        if (n < 4 || fs <= 0f) {
            out.fill(0f)
            lastDb.fill(Float.NaN)
            return
        }
        // Bin width in Hz. At 44100 Hz and n = 1024, df ≈ 43.07, so the 60–250 Hz band covers bins
        // 1..4.
        val df = fs / n
        val half = n / 2
        var anyActive = false
        for (b in 0 until count) {
            // Bin 0 (DC) is always skipped. hi is at least lo + 1, so each band reads one or more
            // bins and the divisor is never zero. Bin k reads bytes 2k and 2k+1.
            val lo = (bandEdgesHz[b] / df).toInt().coerceIn(1, half - 1)
            val hi = (bandEdgesHz[b + 1] / df).toInt().coerceIn(1, half).coerceAtLeast(lo + 1)
            var sum = 0.0
            var k = lo
            var j = lo * 2
            while (k < hi) {
                val r = fft[j].toDouble()
                val im = fft[j + 1].toDouble()
                sum += r * r + im * im
                k++
                j += 2
            }
            val rms = sqrt(sum / (hi - lo))
            if (rms < SILENCE_MAGNITUDE) {
                lastDb[b] = Float.NaN
                silent[b] = true
                bandDb[b] = 0f
            } else {
                // For example, rms 10 gives 20 dB and rms 1 gives 0 dB.
                val db = (20.0 * log10(rms)).toFloat()
                lastDb[b] = db
                silent[b] = false
                bandDb[b] = db
                anyActive = true
            }
        }
        for (b in 0 until count) {
            // A silent band drops to 0 unless weakBand is on and another band is active. In that
            // case it is tracked as a 0 dB level.
            if (silent[b] && (!tuning.weakBand || !anyActive)) {
                out[b] = hold(b, 0f, tuning)
                continue
            }
            val current = bandDb[b]
            var envelope = envelopeDb[b]
            if (!envelope.isNaN()) {
                envelope += tuning.envelopeAlpha * (current - envelope)
            } else {
                envelope = current
            }
            envelopeDb[b] = envelope
            var mean = meanDb[b]
            if (mean.isNaN()) {
                mean = envelope
            } else {
                mean += tuning.statsAlpha * (envelope - mean)
            }
            // The deviation uses this frame's updated mean.
            deviationDb[b] += tuning.statsAlpha * ((envelope - mean).absoluteValue - deviationDb[b])
            meanDb[b] = mean
            // Maps the envelope to 0.5 ± its spread. For example, 6 dB above the mean with
            // deviation 3 and deviations 2 gives 6/12 + 0.5 = 1.0. The 1 dB floor keeps a steady
            // band from amplifying noise.
            val centered = ((envelope - mean) / (max(deviationDb[b], MIN_DEVIATION_DB) * tuning.deviations * 2f) + 0.5f)
                .coerceIn(0f, 1f)
            out[b] = hold(b, centered, tuning)
        }
    }

    /**
     * A change within the dead zone keeps the held level. A reversal sooner than holdFrames frames
     * after the last turn is also refused.
     */
    private fun hold(
        band: Int,
        target: Float,
        tuning: IslandRealRhythmTuning,
    ): Float {
        if (tuning.holdFrames <= 0) return target
        // Counts every frame, including dead-zone and refused ones.
        framesSinceTurn[band]++
        val intent = target - heldLevel[band]
        if (abs(intent) < HOLD_DEAD_ZONE) return heldLevel[band]
        val candidate = if (intent > 0f) 1 else -1
        if (candidate != heldDirection[band]) {
            if (framesSinceTurn[band] < tuning.holdFrames) return heldLevel[band]
            heldDirection[band] = candidate
            framesSinceTurn[band] = 0
        }
        heldLevel[band] = target
        return target
    }

    fun reset() {
        envelopeDb.fill(Float.NaN)
        meanDb.fill(Float.NaN)
        deviationDb.fill(INITIAL_DEVIATION_DB)
        heldLevel.fill(0f)
        heldDirection.fill(0)
        framesSinceTurn.fill(HOLD_IDLE_FRAMES)
    }

    companion object {
        /** Visualizer capture interval. */
        const val CAPTURE_INTERVAL_MS = 50f

        /** Default band edges (Hz): one band per bar. */
        val DEFAULT_BAND_EDGES_HZ = floatArrayOf(
            60f,
            250f,
            500f,
            1_200f,
            3_500f,
            10_000f,
        )

        /** Band RMS magnitude below which a band counts as silent. */
        const val SILENCE_MAGNITUDE = 1.0

        /** Starting mean deviation, before live samples replace it. */
        const val INITIAL_DEVIATION_DB = 3.0f
        const val MIN_DEVIATION_DB = 1f

        /**
         * Starting count lets the first turn through whenever holdFrames is 99 or less.
         */
        private const val HOLD_IDLE_FRAMES = 99
        private const val HOLD_DEAD_ZONE = 0.02f
    }
}
