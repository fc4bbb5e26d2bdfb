package com.jalleria.hyperlyricsenhanced.contract

import android.util.Log

/**
 * How long Apple Music's lyric source switch takes: the start's time, each step and the end are
 * logged with the milliseconds since that start (times in elapsed realtime).
 */
object AppleSourceSwitchPerformanceDiagnostics {
    private const val TAG = "HyperLyrics/AppleSourceSwitch"

    @Volatile
    private var startedAtMs = 0L

    @JvmStatic
    fun recordStart(timestampMs: Long) {
        startedAtMs = timestampMs
        Log.i(TAG, "start")
    }

    @JvmStatic
    fun record(timestampMs: Long, stage: String) {
        Log.i(TAG, "$stage +${timestampMs - startedAtMs}ms")
    }

    /** A step and its time as logged: "stage=12ms". */
    @JvmStatic
    fun describeEntry(entry: Map.Entry<*, *>): String = "${entry.key}=${entry.value}ms"

    @JvmStatic
    fun recordEnd(timestampMs: Long) {
        Log.i(TAG, "end +${timestampMs - startedAtMs}ms")
    }
}
