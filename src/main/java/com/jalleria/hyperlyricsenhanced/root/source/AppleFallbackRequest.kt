package com.jalleria.hyperlyricsenhanced.root.source

/** The Apple Music fallback request of a target: the fallback job that waits or runs. */
internal class AppleFallbackRequest {
    @Volatile
    private var pendingJob: Runnable? = null
    private var pendingSong: Any? = null

    data class Snapshot(val pending: Boolean)

    /** Whether a fallback waits or runs. */
    fun snapshot() = Snapshot(pending = pendingJob != null)

    /** [job], the fallback of [song], is the request's fallback now. */
    @Synchronized
    fun schedule(job: Runnable, song: Any) {
        pendingJob = job
        pendingSong = song
    }

    /** The fallback of [song] ended; false when the request no longer holds it. */
    @Synchronized
    fun complete(song: Any): Boolean = (pendingJob != null && pendingSong === song).also { if (it) pendingJob = null }

    /** The request no longer holds: its pending job, if one waits, goes to [cancel] (to be taken off its handler). */
    fun invalidate(cancel: (Runnable) -> Unit) {
        val job = synchronized(this) { pendingJob.also { pendingJob = null } }
        job?.let(cancel)
    }
}
