package com.jalleria.hyperlyricsenhanced.root.source

import android.os.Handler

/** The Apple Music fallback request of a target: the fallback job that waits or runs. */
internal class AppleFallbackRequest {
    @Volatile
    private var pendingJob: Runnable? = null
    private var pendingSong: Any? = null

    data class Snapshot(val pending: Boolean)

    /** Whether a fallback waits or runs. */
    fun snapshot() = Snapshot(pending = pendingJob != null)

    /**
     * After [delay] ms on [handler], [action] gets [generation] and [song], while the request
     * still holds [song]; the waiting job is SourceFallbackTask 0.
     */
    fun schedule(handler: Handler, delay: Long, generation: Int, song: Any, action: (Int, Any?) -> Unit) {
        val job = SourceFallbackTask(0).also {
            it.owner = this
            it.arg0 = generation
            it.arg1 = action
            it.arg2 = song
        }
        synchronized(this) {
            pendingJob = job
            pendingSong = song
        }
        handler.postDelayed(job, delay)
    }

    /** Whether the waiting or running fallback is [song]'s. */
    @Synchronized
    fun holds(song: Any?): Boolean = pendingJob != null && pendingSong === song

    /** The fallback of [song] ended; false when the request no longer holds it. */
    @Synchronized
    fun complete(song: Any): Boolean = holds(song).also { if (it) pendingJob = null }

    /** The request no longer holds: its pending job, if one waits, goes to [cancel] (to be taken off its handler). */
    fun invalidate(cancel: (Runnable) -> Unit) {
        val job = synchronized(this) { pendingJob.also { pendingJob = null } }
        job?.let(cancel)
    }
}

/** The pending job of [AppleFallbackRequest.schedule] (SourceFallbackTask 0): [action] runs while [request] still holds [song]. */
internal object `DelayedFallbackRequest$schedule$start$1$1$pendingJob$1` {
    @JvmStatic
    fun runPendingJob(request: AppleFallbackRequest, generation: Int, action: (Int, Any?) -> Unit, song: Any?) {
        if (request.holds(song)) action(generation, song)
    }
}
