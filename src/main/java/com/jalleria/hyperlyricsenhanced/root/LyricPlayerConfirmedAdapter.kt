/*
 * Function value that forwards a confirmed player string to the AOD focus notification recovery.
 */
package com.jalleria.hyperlyricsenhanced.root

internal class LyricPlayerConfirmedAdapter(
    private val target: ClassicAodFocusNotificationRecovery,
) : (String) -> Unit {
    override fun invoke(player: String) {
        target.onLyricPlayerConfirmed(player)
    }
}
