package com.jalleria.hyperlyricsenhanced.root.utils

/** Lets a posted callback run only while the value it was posted for is still the gate's current one. */
class RuntimeCallbackGate {
    @Volatile
    var current: Any? = null

    companion object {
        /** Runs [callback] (TaskRunnable 10) if [value] is still [gate]'s current value. */
        @JvmStatic
        fun runGated(gate: RuntimeCallbackGate, value: Any?, callback: () -> Any?) {
            if (gate.current == value) callback()
        }
    }
}
