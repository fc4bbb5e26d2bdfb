@file:JvmName("NotificationMediaAmbientFlowInternalsKt")

package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

/** A thread of the notification card's ambient flow ([unnamed.ThreadFactories] 7; nothing in the first commit starts one). */
fun createThread(runnable: Runnable): Thread = Thread(runnable, "HyperLyrics-MediaAmbientFlow").apply { isDaemon = true }
