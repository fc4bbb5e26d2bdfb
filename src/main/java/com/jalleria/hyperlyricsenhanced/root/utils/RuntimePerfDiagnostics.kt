package com.jalleria.hyperlyricsenhanced.root.utils

import java.lang.reflect.Method

/** The module's timing samples in the hooked process, one log line each. */
object RuntimePerfDiagnostics {
    /** One timed step: its name and how long it took. */
    data class CoreSample(val name: String, val durationMs: Long)

    @JvmStatic
    fun handleSample(sample: CoreSample) {
        HookLogger.i("RuntimePerf", "${sample.name}: ${sample.durationMs}ms")
    }

    /** A call on a listener proxied for the diagnostics (ProxyHandler's default): Object's methods answered, any other logged as one sample. */
    @JvmStatic
    fun e(diagnostics: RuntimePerfDiagnostics, proxy: Any?, method: Method, args: Array<Any?>?): Any? = when (method.name) {
        "equals" -> proxy === args?.getOrNull(0)
        "hashCode" -> System.identityHashCode(proxy)
        "toString" -> "RuntimePerfDiagnostics@" + Integer.toHexString(System.identityHashCode(proxy))
        else -> { diagnostics.handleSample(CoreSample(method.name, 0)); null }
    }
}
