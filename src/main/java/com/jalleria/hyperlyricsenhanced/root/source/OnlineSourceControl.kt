package com.jalleria.hyperlyricsenhanced.root.source

/** Requested source policy. */
internal data class OnlineSourceControl internal constructor(
    val automaticFill: Boolean = true,
    val translationNativeOnly: Boolean = false,
    val pronunciationNativeOnly: Boolean = false
)
