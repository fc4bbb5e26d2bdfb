package com.jalleria.hyperlyricsenhanced.root.lyricon.central

import android.app.Application
import com.jalleria.hyperlyricsenhanced.root.OnCentralConnectedAction
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource
import com.jalleria.hyperlyricsenhanced.root.source.initializeSubscriber
import io.github.torsania.lyricon.central.LyriconCentral

/**
 * Runs the Lyricon central inside SystemUI, where players publish their lyrics; once it is up, the
 * module's [LyriconSource] subscribes to its active player.
 */
class EmbeddedLyriconCentralController(private val application: Application, private val source: LyriconSource) {
    fun start() {
        LyriconCentral.initialize(application, OnCentralConnectedAction(this))
    }

    fun onCentralConnected() {
        source.initializeSubscriber(application)
    }
}
