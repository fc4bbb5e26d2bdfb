/*
 * Races several TTML lookups against one search lookup and returns whichever result
 * AppleLyricsRacePolicy settles on. Every task completion and every progress report drops a token
 * into an unbounded channel. Each loop round rebuilds the per-task states and asks the policy for
 * a decision. The decision either waits for the next token, publishes an early result through a
 * callback, or returns a final result. Early results are remembered and passed back to the policy
 * as publishedTtml and through the freshSearch flag.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

object LyricsRace {
    sealed interface Final<out A, out B> {
        data class Ttml<A>(val index: Int, val value: A) : Final<A, Nothing>
        data class Search<B>(val value: B) : Final<Nothing, B>
    }

    suspend fun <A, B> run(
        ttml: List<Deferred<Result<A>>>,
        search: Deferred<Result<B>>,
        ttmlHit: (A) -> Boolean,
        searchHit: (B) -> Boolean,
        onEarlyTtml: suspend (Int, A) -> Unit,
        onEarlySearch: suspend (B) -> Unit,
        searchProgress: SearchProgress<B>? = null,
    ): Final<A, B> = coroutineScope<Final<A, B>> {
        // 任一任务完成或搜索进度上报时唤醒循环，重新决策
        val collector = Channel<Unit>(Channel.UNLIMITED)

        // trySend on an unlimited channel never suspends, so it can run inside completion
        // handlers. A job that has already finished runs its handler at once, so the loop is still
        // woken.
        ttml.forEach { job -> job.invokeOnCompletion { collector.trySend(Unit) } }
        search.invokeOnCompletion { collector.trySend(Unit) }
        // listen overwrites any earlier listener, so a SearchProgress wakes only the most recent
        // race that registered on it.
        searchProgress?.listen { collector.trySend(Unit) }

        var reportedTtmlIndex: Int? = null
        var reportedSearch: B? = null
        while (true) {
            // Uses the finished search result if there is one, otherwise the latest progress
            // report. It is null unless searchHit accepts the value.
            val latestSearch = searchBest(search, searchHit, searchProgress)
            when (
                val decision = AppleLyricsRacePolicy.decide(
                    ttml = ttmlStates(ttml, ttmlHit),
                    search = searchState(search, searchHit),
                    freshSearch = latestSearch != null && latestSearch != reportedSearch,
                    publishedTtml = reportedTtmlIndex,
                )
            ) {
                // Suspends until at least one more completion or report arrives. Surplus tokens
                // only cause extra re-evaluations.
                AppleLyricsRacePolicy.Decision.Wait -> collector.receive()
                is AppleLyricsRacePolicy.Decision.Early -> {
                    val earlyTtmlIndex = decision.ttmlIndex
                    if (earlyTtmlIndex == null) {
                        // A null ttmlIndex selects the search value. Storing it in reportedSearch
                        // makes the same value (by equality) stop counting as fresh.
                        onEarlySearch(latestSearch!!)
                        reportedSearch = latestSearch
                    } else {
                        // The index recorded here is passed as publishedTtml in every later round.
                        onEarlyTtml(earlyTtmlIndex, ttml[earlyTtmlIndex].getCompleted().getOrThrow())
                        reportedTtmlIndex = earlyTtmlIndex
                    }
                }

                is AppleLyricsRacePolicy.Decision.FinalTtml -> {
                    val value = ttml[decision.index].getCompleted().getOrThrow()
                    // Cancelling a Deferred that has already completed has no effect, so the
                    // winner's value is kept.
                    search.cancel()
                    ttml.forEach { it.cancel() }
                    return@coroutineScope Final.Ttml(decision.index, value)
                }

                // getCompleted throws if the search is still running, and getOrThrow rethrows a
                // stored failure.
                AppleLyricsRacePolicy.Decision.FinalSearch ->
                    return@coroutineScope Final.Search(search.getCompleted().getOrThrow())
            }
        }
        @Suppress("UNREACHABLE_CODE")
        throw IllegalStateException("the race loop only ends by returning")
    }

    class SearchProgress<B> {
        @Volatile
        var latest: B? = null
            private set

        @Volatile
        private var listener: (() -> Unit)? = null

        internal fun listen(onReport: () -> Unit) {
            listener = onReport
        }

        /**
         * latest is written before the listener fires, so the woken loop reads the new value.
         */
        fun report(value: B) {
            latest = value
            listener?.invoke()
        }
    }

    private fun <B> searchBest(
        search: Deferred<Result<B>>,
        searchHit: (B) -> Boolean,
        searchProgress: SearchProgress<B>?,
    ): B? = when {
        // Once the search has finished, progress values are ignored even if the final result is a
        // miss.
        search.isCompleted -> search.getCompleted().getOrNull()?.takeIf(searchHit)
        else -> searchProgress?.latest?.takeIf(searchHit)
    }

    private fun <B> searchState(search: Deferred<Result<B>>, searchHit: (B) -> Boolean): AppleLyricsRacePolicy.State =
        when {
            !search.isCompleted -> AppleLyricsRacePolicy.State.PENDING
            // A failed Result and a value rejected by searchHit both count as MISS.
            search.getCompleted().getOrNull()?.let(searchHit) == true -> AppleLyricsRacePolicy.State.HIT
            else -> AppleLyricsRacePolicy.State.MISS
        }

    private fun <A> ttmlStates(
        ttml: List<Deferred<Result<A>>>,
        ttmlHit: (A) -> Boolean,
    ): List<AppleLyricsRacePolicy.State> = ttml.map { job ->
        when {
            !job.isCompleted -> AppleLyricsRacePolicy.State.PENDING
            job.getCompleted().getOrNull()?.let(ttmlHit) == true -> AppleLyricsRacePolicy.State.HIT
            else -> AppleLyricsRacePolicy.State.MISS
        }
    }
}
