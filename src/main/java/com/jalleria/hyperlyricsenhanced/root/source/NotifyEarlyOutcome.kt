/*
 * Forwards an outcome to the optional early-result callback, and does nothing when no callback is
 * given.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter

suspend fun notifyEarlyOutcome(
    outcome: OnlineLyricTargeter.FetchOutcome,
    onEarly: (suspend (OnlineLyricTargeter.FetchOutcome) -> Unit)?,
) {
    onEarly?.invoke(outcome)
}
