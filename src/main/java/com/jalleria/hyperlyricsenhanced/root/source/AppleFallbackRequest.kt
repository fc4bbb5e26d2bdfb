package com.jalleria.hyperlyricsenhanced.root.source

/** The Apple Music fallback request of a target: the fallback job that waits or runs. */
internal class AppleFallbackRequest {
    @Volatile
    private var pendingJob: Runnable? = null

    data class Snapshot(val pending: Boolean)

    /** Whether a fallback waits or runs. */
    fun snapshot() = Snapshot(pending = pendingJob != null)

    /** [job] is the request's fallback now. */
    fun schedule(job: Runnable) {
        pendingJob = job
    }

    /** [job] ended; false when the request no longer holds it. */
    @Synchronized
    fun complete(job: Runnable): Boolean = (pendingJob === job).also { if (it) pendingJob = null }

    /** The request no longer holds: its pending job, if one waits, goes to [cancel] (to be taken off its handler). */
    fun invalidate(cancel: (Runnable) -> Unit) {
        val job = synchronized(this) { pendingJob.also { pendingJob = null } }
        job?.let(cancel)
    }
}
