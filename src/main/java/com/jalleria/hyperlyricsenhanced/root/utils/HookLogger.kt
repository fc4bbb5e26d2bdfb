package com.jalleria.hyperlyricsenhanced.root.utils

import android.util.Log
import unnamed.SourceLogger

/** The module's log inside the hooked process; every tag is kept under one prefix. */
object HookLogger : SourceLogger {
    private fun tag(tag: String) = "HyperLyrics/$tag"

    override fun i(tag: String, message: String) {
        Log.i(tag(tag), message)
    }

    override fun w(tag: String, message: String, error: Throwable?) {
        Log.w(tag(tag), message, error)
    }

    fun e(tag: String, message: String, error: Throwable? = null) {
        Log.e(tag(tag), message, error)
    }
}
