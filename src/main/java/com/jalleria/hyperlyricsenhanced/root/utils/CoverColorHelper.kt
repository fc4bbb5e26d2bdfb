package com.jalleria.hyperlyricsenhanced.root.utils

/** A cover colour's text as the diagnostics log it: "null" where there is none. */
object CoverColorHelper {
    fun describe(value: String?): String = value ?: "null"
}
