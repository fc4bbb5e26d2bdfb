package com.jalleria.hyperlyricsenhanced.online.source.lunabeat

import java.util.concurrent.CancellationException
import kotlinx.coroutines.awaitCancellation

// Suspends until cancelled, then aborts the request that is in flight.
internal suspend fun cancelCallWhenCancelled() {
    try {
        awaitCancellation()
    } catch (error: CancellationException) {
        // activeCall may be null when nothing is in flight; rethrowing lets cancellation finish.
        LunaBeatTtmlRepository.activeCall?.cancel()
        throw error
    }
}
