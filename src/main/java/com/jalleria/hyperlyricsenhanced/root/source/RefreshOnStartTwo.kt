/*
 * Exposes the coordinator's refresh call as a no-argument function.
 */
package com.jalleria.hyperlyricsenhanced.root.source

internal class RefreshOnStartTwo(
    private val coordinator: MediaSessionOnlineFallbackCoordinator,
) : () -> Unit {
    override fun invoke() = coordinator.refresh()
}
