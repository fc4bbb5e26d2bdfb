/*
 * Suspend routines for lyrics fetching: runWithRetry fetches a line, waits for the player
 * timeline, reports its offset and retries, then signals onFound or onMissing; observeLoading
 * tracks touch state in an endless event loop.
 */
package unnamed

import java.lang.invoke.VarHandle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object JobGroupRunner {

    internal suspend fun runWithRetry(
        fetcher: LyricsFetcher,
        onOffset: ConfigToggleLambda,
        onFound: BooleanGatedAction,
        onMissing: BooleanGatedAction,
        tracker: OffsetTracker,
    ) {
        try {
            val lineGroup = Fetcher.fetch(fetcher, 2) as LyricsLine2
            // A null timeline ends the call without invoking onFound or onMissing.
            val playerTime = CoroutineRetry.awaitTimeline(
                fetcher = fetcher,
                targetTimestamp = lineGroup.time,
            ) ?: return
            onOffset(PackedOffset.of(playerTime.offset))
            val reporter = ProgressReporter(21)
            reporter.target = tracker
            // Keeps the store to target ordered before any later store that publishes the
            // reporter.
            VarHandle.storeStoreFence()
            if (CoroutineRetry.retryWith(fetcher, playerTime.time, reporter)) {
                // On success, events for which SpringSpecs.isPlaying holds are released before
                // onFound runs.
                fetcher.store.lines.items.forEach { event ->
                    if (SpringSpecs.isPlaying(event)) {
                        event.release()
                    }
                }
                onFound()
            } else {
                onMissing()
            }
        } catch (error: CancellationException) {
            onMissing()
            throw error
        }
    }

    internal suspend fun observeLoading(
        su: ConfigProvider2,
        fetcher: LyricsFetcher,
        scope: CoroutineScope,
        onChange: kotlin.jvm.functions.Function0<*>,
        mute: MutableState,
    ) {
        while (true) {
            val event = fetcher.awaitEvent(DispatchPass.Main)
            // Types 10 and 11 start a touch, 12 ends it, 6 keeps the current state.
            val touching = when (event.type) {
                10, 11 -> true
                12 -> false
                6 -> su.isTouching
                else -> event.changes.any { change -> change.pressed && change.type != 2 }
            }
            // Acts only when touch state flips; other event types count as touching if any change
            // is pressed and not of type 2.
            if (su.isTouching != touching) {
                su.isTouching = touching
                // Releasing while in IdleState or SettledState starts a ScopedTask in scope; the
                // loop does not wait for it.
                if (!touching && (su.currentState() == IdleState || su.currentState() == SettledState)) {
                    scope.launch(
                        block = ScopedTask(su, onChange, mute, null, 24) as suspend CoroutineScope.() -> Unit,
                    )
                }
            }
        }
    }

    internal suspend fun collect(
        fetcher: LyricsFetcher,
        scope: CoroutineScope,
        awaiter: DensityPointerAwaiter,
        handler: kotlin.jvm.functions.Function3<*, *, *, *>,
        block: kotlin.jvm.functions.Function1<*, *>,
    ) {
        Fetcher.collect(fetcher, scope, awaiter, handler, block)
    }
}
