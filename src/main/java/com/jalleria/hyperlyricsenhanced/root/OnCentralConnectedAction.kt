/*
 * No-argument callback that tells the embedded Lyricon central controller it has connected by
 * calling onCentralConnected.
 */
package com.jalleria.hyperlyricsenhanced.root

import com.jalleria.hyperlyricsenhanced.root.lyricon.central.EmbeddedLyriconCentralController

internal class OnCentralConnectedAction(
    private val target: EmbeddedLyriconCentralController,
) : () -> Unit {
    override fun invoke() {
        target.onCentralConnected()
    }
}
