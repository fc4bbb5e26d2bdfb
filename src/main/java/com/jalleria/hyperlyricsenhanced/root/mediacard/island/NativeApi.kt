package com.jalleria.hyperlyricsenhanced.root.mediacard.island

/** The expanded island card's SystemUI members, read as the notification card's are. */
open class NativeApi : com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NativeApi()
