package com.jalleria.hyperlyricsenhanced.root.source

/** Minimal shape, written with the online translation (the Apple Music part fills it): the Apple Music fallback request of a target. */
internal class AppleFallbackRequest {
    @Volatile
    private var pendingJob: Runnable? = null

    /** The request no longer holds: its pending job, if one waits, goes to [cancel] (to be taken off its handler). */
    fun invalidate(cancel: (Runnable) -> Unit) {
        val job = synchronized(this) { pendingJob.also { pendingJob = null } }
        job?.let(cancel)
    }
}
