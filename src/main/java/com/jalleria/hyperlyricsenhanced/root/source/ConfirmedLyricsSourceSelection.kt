package com.jalleria.hyperlyricsenhanced.root.source

/** The lyrics source confirmed for the Apple Music song [songId]: a Source's name, or "APPLE" for its own lyrics. */
internal data class ConfirmedLyricsSourceSelection(val songId: String?, val source: String)
