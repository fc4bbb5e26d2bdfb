package com.jalleria.hyperlyricsenhanced.root.utils

/** A cover colour as the diagnostics log it: "#AARRGGBB", or "null" where none was taken. */
object CoverColorDiagnostics {
    fun describe(color: Int?): String = if (color == null) "null" else String.format("#%08X", color)
}
