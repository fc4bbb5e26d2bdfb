/*
 * Runs the repository's locked lookup while a launched child coroutine waits to cancel the
 * repository's active call. The observer is cancelled once the lookup returns or throws.
 */
package com.jalleria.hyperlyricsenhanced.online.source.lunabeat

import android.content.Context
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlLookupResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.findWordTimedLocked(
    appContext: Context,
    normalizedId: String,
    retryMiss: Boolean,
): TtmlLookupResult {
    val cancelObserver = launch { cancelCallWhenCancelled() }
    try {
        return LunaBeatTtmlRepository.lookupLocked(
            appContext,
            normalizedId,
            retryMiss,
        )
    } finally {
        // Cancelling the observer runs the catch in cancelCallWhenCancelled, which also cancels
        // any call still held in activeCall.
        cancelObserver.cancel()
    }
}
