package com.jalleria.hyperlyricsenhanced.root.utils

import android.util.Log

/** The module's log inside the hooked process; every tag is kept under one prefix. */
object HookLogger {
    private fun tag(tag: String) = "HyperLyrics/$tag"

    fun i(tag: String, message: String) {
        Log.i(tag(tag), message)
    }

    fun w(tag: String, message: String, error: Throwable? = null) {
        Log.w(tag(tag), message, error)
    }

    fun e(tag: String, message: String, error: Throwable? = null) {
        Log.e(tag(tag), message, error)
    }
}
