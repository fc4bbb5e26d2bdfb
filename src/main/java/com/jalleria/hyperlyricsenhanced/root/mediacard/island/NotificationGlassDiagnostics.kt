package com.jalleria.hyperlyricsenhanced.root.mediacard.island

/** What a notification glass background was made of: where its drawable came from, its blend colours and modes. */
class NotificationGlassDiagnostics(
    val backgroundPackageName: String,
    val shadeColors: IntArray,
    val blendModes: IntArray,
    val glassParamCount: Int,
)
