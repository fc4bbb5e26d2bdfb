/*
 * Runs one of two suspend routines, chosen by which constructor built the object. The private
 * constructor keeps its values in untyped slots, and each routine casts them back, so a slot's
 * type depends on the tag. Tag 0 passes Fetcher.awaitDown's result and all five slots to
 * PointerSession.handle. Tag 1 starts a worker, consumes the first event, may start a delayed
 * worker, then waits on Fetcher.awaitRelease and reports the outcome.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class FlowCollectJob private constructor(
    private val tag: Int,
    private val provider: Any?,
    private val source: Any?,
    private val handler: Function<*>,
    private val listener: Function<*>,
    private val extra: Any?,
) {
    constructor(
        lazyValueProvider: LazyValueProvider,
        settingsContentLambda: SettingsContentLambda,
        callback: Callback,
        request: RequestHandle,
        progressReporter: ProgressReporter,
    ) : this(0, lazyValueProvider, settingsContentLambda, callback, request, progressReporter)

    /**
     * Tag 1 leaves provider null and stores the scope in source, the delayed lambda in handler,
     * the binding lambda in listener and the awaiter in extra.
     */
    constructor(
        coroutineScope: CoroutineScope,
        delayedLaunchLambda: DelayedLaunchLambda,
        stateBindingLambda: StateBindingLambda,
        densityPointerAwaiter: DensityPointerAwaiter,
    ) : this(1, null, coroutineScope, delayedLaunchLambda, stateBindingLambda, densityPointerAwaiter)

    suspend fun invoke(lyricsFetcher: LyricsFetcher) {
        when (tag) {
            0 -> runFetch(lyricsFetcher)
            else -> runCollect(lyricsFetcher)
        }
    }

    private suspend fun runFetch(lyricsFetcher: LyricsFetcher) {
        val job = Fetcher.awaitDown(lyricsFetcher, false, DispatchTarget.Initial)
        PointerSession.handle(
            lyricsFetcher,
            job,
            provider as LazyValueProvider,
            source as SettingsContentLambda,
            handler as Callback,
            listener as RequestHandle,
            extra as ProgressReporter,
        )
    }

    private suspend fun runCollect(lyricsFetcher: LyricsFetcher) {
        val coroutineScope = source as CoroutineScope
        val densityPointerAwaiter = extra as DensityPointerAwaiter
        // UNDISPATCHED runs LaunchWorker on the current thread up to its first suspension before
        // launch returns, so it starts before awaitDown is called.
        val launch = coroutineScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = LaunchWorker(densityPointerAwaiter, null, 0),
        )
        val collector = Fetcher.awaitDown(lyricsFetcher)
        collector.consume()
        val delayedLaunchLambda = handler as DelayedLaunchLambda
        // This is an identity check: the delayed worker is skipped only for the exact
        // Fetcher.NO_OP instance.
        if (delayedLaunchLambda !== Fetcher.NO_OP) {
            Fetcher.launchAfter(
                coroutineScope,
                launch,
                JobWorker(delayedLaunchLambda, densityPointerAwaiter, collector, null, 1),
            )
        }
        val value = Fetcher.awaitRelease(lyricsFetcher, DispatchTarget.Main)
        // Both outcomes start JobWorker2 after launch, with 0 when awaitRelease returns null and 1
        // otherwise. Only a non-null value is consumed, and its position is passed to the
        // listener.
        if (value == null) {
            Fetcher.launchAfter(coroutineScope, launch, JobWorker2(densityPointerAwaiter, null, 0))
        } else {
            value.consume()
            Fetcher.launchAfter(coroutineScope, launch, JobWorker2(densityPointerAwaiter, null, 1))
            (listener as StateBindingLambda).invoke(PackedOffset.of(value.position))
        }
    }
}
