package com.jalleria.hyperlyricsenhanced.root.utils

/** The module's timing samples in the hooked process, one log line each. */
object RuntimePerfDiagnostics {
    /** One timed step: its name and how long it took. */
    data class CoreSample(val name: String, val durationMs: Long)

    @JvmStatic
    fun handleSample(sample: CoreSample) {
        HookLogger.i("RuntimePerf", "${sample.name}: ${sample.durationMs}ms")
    }
}
