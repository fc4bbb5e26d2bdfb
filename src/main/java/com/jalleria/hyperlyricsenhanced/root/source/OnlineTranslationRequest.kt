package com.jalleria.hyperlyricsenhanced.root.source

import kotlinx.coroutines.Job

/**
 * A song's online translation request: whether a search runs, whether its result waits to be
 * committed ([T]), which generation already published a first race result, and the translation
 * identity of the song last searched ([attempt]).
 */
internal class OnlineTranslationRequest<T> {
    data class State<T>(val running: Boolean = false, val resultReady: Boolean = false, val firstPublished: Int? = null, val pending: T? = null, val attempt: String? = null)

    @Volatile
    private var state = State<T>()

    fun snapshot(): State<T> = state

    @Synchronized
    fun start(attempt: String? = null) {
        state = State(running = true, attempt = attempt)
    }

    @Synchronized
    fun markFirstPublished(generation: Int) {
        state = state.copy(firstPublished = generation)
    }

    /** The search ended: [commit] waits until [take] commits it. */
    @Synchronized
    fun offer(commit: T) {
        state = state.copy(running = false, resultReady = true, pending = commit)
    }

    /** The search stopped without a result: the request no longer runs. */
    @Synchronized
    fun stop() {
        if (!state.resultReady) state = state.copy(running = false)
    }

    /**
     * The request is given up: it no longer runs and, with [clearResult], a waiting result goes too;
     * with [clearAttempt], the same song may be searched again.
     */
    @Synchronized
    fun cancel(clearResult: Boolean, clearAttempt: Boolean = true) {
        state = (if (clearResult) State(attempt = state.attempt) else state.copy(running = false))
            .let { if (clearAttempt) it.copy(attempt = null) else it }
    }

    @Synchronized
    fun take(): T? = state.pending.also { state = state.copy(running = false, resultReady = false, pending = null) }

    companion object {
        /** The search's [job] ended (LambdaDispatcher4 28); one that failed or was cancelled ([cause]) stops the request. */
        @JvmStatic
        fun handleJobCompletion(request: OnlineTranslationRequest<*>, job: Job, cause: Throwable?): Any {
            if (cause != null) request.stop()
            return Unit
        }
    }
}
