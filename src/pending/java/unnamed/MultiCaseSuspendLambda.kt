/*
 * Bundles the bodies of several unrelated suspend blocks into one function type. A private
 * constructor stores a case number and up to five captured values, and invoke dispatches on that
 * number and casts each captured value to the type its case expects. The secondary constructors
 * differ only in how many leading slots they leave null, and two of them fix the case: 11 for text
 * gestures and 10 for observing a value. Cases cover pointer gestures, starting a text input
 * session, checking a provider's install state and version, forwarding IME updates, requesting
 * cursor bounds, picking an entry by tag, running a recomposition scheduler and turning snapshot
 * reads into a stream of values. The invoke argument is read as a CoroutineScope by cases 0, 1, 9
 * and the default branch, as a ValueCollector by case 10, and is ignored by the rest.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Matrix
import android.net.Uri
import android.os.IBinder
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.widget.Toast

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogRelease

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several call sites; [caseId] selects which body runs
 * and how the captured arguments are read.
 */
class MultiCaseSuspendLambda private constructor(
    private val caseId: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?
) : suspend (Any?) -> Unit {

    /**
     * Fixes case 11, which lands in the else branch. The input state goes into the second slot and
     * the pointer scope into the third, matching the reads there.
     */
    constructor(
        pointerScope: PointerScope,
        inputState: InputState,
        mapper: InputMapper,
        target: InputTarget
    ) : this(11, null, inputState, pointerScope, mapper, target)

    /**
     * General form that takes all five captured values in slot order, followed by the case number.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        caseId: Int
    ) : this(caseId, first, second, third, fourth, fifth)

    /**
     * Leaves the first slot null. It suits cases such as 1, 3 and 8, which never read that slot.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        caseId: Int
    ) : this(caseId, null, second, third, fourth, fifth)

    /**
     * Leaves the first two slots null; case 9 reads only the third to fifth slots.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        caseId: Int
    ) : this(caseId, null, null, third, fourth, fifth)

    /**
     * Fixes case 10 and stores the value source in the fifth slot, where that case reads it.
     */
    constructor(valueSource: () -> Any?) : this(10, null, null, null, null, valueSource)

    /**
     * Any case number without its own branch, not just 11, runs the text gesture body in the else
     * branch.
     */
    override suspend fun invoke(argument: Any?) {
        when (caseId) {
            0 -> {
                val pointerScope = thirdArg as PointerScope
                val scope = argument as CoroutineScope
                // A fresh state and pointer tracker are built on every invocation, so gesture
                // tracking starts empty each time the block runs.
                val state = GestureState()
                state.pointerScope = pointerScope
                state.tracker = PointerTracker()
                val handler = fourthArg as GestureHandler
                val callback = fifthArg as GestureCallback
                val gesture = GestureLambda(scope, handler, state, callback, null)
                PointerInput.runInScope(pointerScope, gesture)
            }

            1 -> {
                val slot = fourthArg as InputSessionSlot
                val host = secondArg as InputSessionHost
                val scope = argument as CoroutineScope
                val inputMethod = InputMethods.provider.invoke(host.view) as InputMethodAccess
                val view: View = host.view
                val request = InputRequestAdapter(fifthArg as InputRequest)
                val service = TextInputService()
                service.view = view
                service.inputMethod = inputMethod
                service.editCallback = InputCallbackLambda(27)
                service.actionCallback = InputCallbackLambda(28)
                // The session starts from empty text with a zero selection range.
                service.value = TextValue("", TextRanges.zero, 4)
                service.options = ImeSettings.defaults
                service.connections = ArrayList()
                val connectionFactory = LazyConnectionLambda(2)
                connectionFactory.target = service
                // Connection creation is deferred until first access. With
                // LazyThreadSafetyMode.NONE the value is computed without any synchronization.
                service.baseConnection = lazy(LazyThreadSafetyMode.NONE, connectionFactory)
                val cursorController = CursorAnchorController()
                cursorController.request = request
                cursorController.inputMethod = inputMethod
                // A new lock object, private to this controller.
                cursorController.lock = Any()
                cursorController.builder = CursorAnchorInfo.Builder()
                cursorController.transform = MatrixValues.create()
                cursorController.matrix = Matrix()
                service.cursorController = cursorController
                // The extra job is launched only when the feature flag is on, and it runs
                // alongside the session in the same scope.
                if (InputFeatureFlags.enabled) {
                    scope.launch(block = SessionLaunchLambda(slot, inputMethod, null, 3))
                }
                (thirdArg as ((TextInputService) -> Any?)?)?.invoke(service)
                slot.current = service
                // The session never returns normally; the slot is cleared once it ends
                try {
                    host.startInput(service)
                } finally {
                    slot.current = null
                }
            }

            // 2 (the lyrics image background page's picked image) is in src/main/java/unnamed/MultiCaseSuspendLambda.kt.
            3 -> {
                val versionState = fifthArg as MutableValue
                val context = secondArg as Context
                // The installed-provider lookup runs on the IO dispatcher; null means not
                // installed, which maps to Missing below.
                val installed: ProviderInfo? = withContext(Dispatchers.IO, ProviderLookupTask(context, 0, null))
                (thirdArg as MutableValue).setValue(installed?.details)
                (fourthArg as MutableValue).setValue(
                    if (installed == null) ProviderStatus.Missing
                    else if (!installed.enabled) ProviderStatus.Disabled
                    else ProviderStatus.Ready
                )
                // With nothing installed, the version is cleared and the second lookup is skipped.
                if (installed == null) {
                    versionState.setValue(null)
                    return
                }
                val latest: ProviderInfo? = withContext(Dispatchers.IO, TaskLambda(context, null, 5))
                var version: ProviderVersion? = null
                // A missing or unusable result leaves version null, and that null still overwrites
                // any earlier value.
                if (latest != null && latest.isUsable()) {
                    // Prefer the catalog's version name, fall back to the release's own
                    val catalogRelease: ProviderCatalogRelease? = latest.catalogRelease
                    val versionName = catalogRelease?.versionName ?: latest.release.versionName
                    version = ProviderVersion()
                    version.versionName = versionName
                }
                versionState.setValue(version)
            }

            4 -> {
                val session = firstArg as TextFieldSession
                // The finally block ends the session however collection stops, cancellation
                // included.
                try {
                    val stateReader = StateReadLambda(24)
                    stateReader.state = secondArg as MutableValue
                    // Updates come from observing reads of the state held in the second slot.
                    // Collection lasts as long as that stream does.
                    val updates = StateFlows.observe(stateReader)
                    val collector = ImeUpdateCollector()
                    collector.session = session
                    collector.sessionHandle = thirdArg as InputSessionHandle
                    collector.buffer = fourthArg as EditBuffer
                    collector.settings = fifthArg as ImeSettings
                    updates.collect(collector)
                } finally {
                    SessionCleanup.finish(session)
                }
            }

            5 -> {
                val requester = firstArg as ViewRequester
                val value = secondArg as TextValue
                val layout = (thirdArg as TextFieldSession).layout
                val result = (fourthArg as LayoutResultHolder).result
                val offsetCallback = fifthArg as OffsetCallback
                // Worked cases: with text "abc" and the selection ending at 3, the offset is not
                // below the length, so the rect of character 2 is used. At offset 1, the rect of
                // character 1 is used.
                val offset = TextRanges.end(value.selection)
                // The offset is reported before any bounds are computed.
                offsetCallback.accept(offset)
                val bounds = if (offset < result.input.source.text.length) {
                    result.cursorRect(offset)
                } else if (offset != 0) {
                    result.cursorRect(offset - 1)
                } else {
                    // Empty text: a caret one unit wide and as tall as a default line
                    val height = (TextMeasure.measureDefault(layout.style, layout.density, layout.fontResolver)
                            and 0xffffffffL).toInt().toFloat()
                    // The height comes from the low 32 bits of the packed value returned by the
                    // default measurement, read as an integer.
                    Bounds(0.0f, 0.0f, 1.0f, height)
                }
                requester.request(bounds)
            }

            // 7 (a provider error's message) is in src/main/java/unnamed/MultiCaseSuspendLambda.kt.

            8 -> {
                val selected = fourthArg as MutableValue
                // Entries are loaded from the repository for the given context on every run.
                val snapshot: EntrySnapshot = EntryRepository.instance.load(secondArg as Context)
                val tag = thirdArg as String
                // The first entry whose source tag equals the third slot is selected, or null if
                // none matches. The fifth slot's flag is then set to true either way.
                selected.setValue(snapshot.entries.firstOrNull { (it as TaggedEntry).source.tag == tag } as TaggedEntry?)
                (fifthArg as MutableValue).setValue(true)
            }

            9 -> {
                val scope = argument as CoroutineScope
                val scheduler = thirdArg as CompositionScheduler
                // The job running this block becomes the scheduler's runner job.
                val job: Job = CoroutineJobs.currentJob(scope.coroutineContext)
                // Under the scheduler's lock, a recorded close cause is rethrown, and a state at
                // or below ShuttingDown or an existing runner job is rejected. This way only one
                // runner holds the scheduler at a time.
                synchronized(scheduler.lock) {
                    val cause = scheduler.closeCause
                    if (cause != null) {
                        throw cause
                    }
                    if ((scheduler.stateFlow.value as SchedulerState) <= SchedulerState.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (scheduler.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    scheduler.runnerJob = job
                    if (scheduler.pendingState() != null) {
                        RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val applyObserver = ApplyObserver(26)
                applyObserver.target = scheduler
                // Snapshot state is advanced before the observer is added. The observer list is
                // replaced by a new list under the kernel lock rather than changed in place.
                SnapshotKernel.advance(SnapshotKernel.defaultAction)
                synchronized(SnapshotKernel.lock) {
                    SnapshotKernel.applyObservers = SnapshotKernel.applyObservers + applyObserver
                }
                val handle = ObserverHandle()
                handle.observer = applyObserver
                val info = scheduler.info
                // Append this scheduler to the shared running set, retrying until the swap succeeds
                do {
                    val running = CompositionScheduler.running
                    val current = running.value as LinkedSet
                    val end = ChainEnd.marker
                    val links = current.links
                    // When info is already present, updated is current, so the loop condition ends
                    // without a swap.
                    val updated = if (links.containsKey(info)) {
                        current
                    } else if (current.isEmpty()) {
                        // The first element is both first and last, linked to the end marker on
                        // both sides.
                        LinkedSet(info, info, links.put(info, Links(end, end)))
                    } else {
                        val last = current.lastElement
                        val previous = (links.get(last)!! as Links).previous
                        // Otherwise the old last element's next link points to info, and info
                        // becomes last, linked back to it. For example, appending C to A,B gives
                        // A,B,C, with B's next set to C and C's previous set to B.
                        LinkedSet(current.firstElement, info, links.put(last, Links(previous, info)).put(info, Links(last, end)))
                    }
                } while (current !== updated && !running.compareAndSet(current, updated))
                try {
                    // The list is taken under the lock; the loop below walks it without holding
                    // the lock.
                    val compositions = synchronized(scheduler.lock) {
                        scheduler.compositionsSnapshot()
                    }
                    // Every recompose scope found in any slot table is invalidated, so all content
                    // recomposes once this runner starts.
                    for (index in 0 until compositions.size) {
                        for (slot in (compositions[index] as CompositionState).slotTable.slots) {
                            val entry = slot as? RecomposeScopeEntry
                            if (entry != null) {
                                entry.owner?.invalidate(entry, null)
                            }
                        }
                    }
                    // Suspends here for the runner's whole lifetime, passing the context and frame
                    // signal to the case 25 body.
                    coroutineScope(TaskLambda(fourthArg as RecomposeContext, fifthArg as FrameSignal, null, 25))
                } finally {
                    // Cleanup runs on any exit. The observer is removed, the runner job is cleared
                    // only if it is still this one, and the scheduler leaves the running set.
                    handle.dispose()
                    synchronized(scheduler.lock) {
                        if (scheduler.runnerJob === job) {
                            scheduler.runnerJob = null
                        }
                        if (scheduler.pendingState() != null) {
                            RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    SchedulerRegistry.removeRunning(scheduler.info)
                }
            }

            10 -> {
                val collector = argument as ValueCollector
                val valueSource = fifthArg as () -> Any?
                val holder = ObservationHolder(17)
                val manager = ObservationManager()
                val managerCallback = ManagerLambda(24)
                managerCallback.target = manager
                manager.callback = managerCallback
                val applyObserver = ApplyObserver(29)
                applyObserver.target = manager
                // Same registration order as case 9: advance first, then replace the observer list
                // under the kernel lock.
                SnapshotKernel.advance(SnapshotKernel.defaultAction)
                synchronized(SnapshotKernel.lock) {
                    SnapshotKernel.applyObservers = SnapshotKernel.applyObservers + applyObserver
                }
                val handle = ObserverHandle()
                handle.observer = applyObserver
                manager.handle = handle
                holder.manager = manager
                val changes = ChannelFactory.create(1, 6, null)
                // Emits the first value, then every value that differs after a change signal
                try {
                    // The first value is always emitted. Later values are emitted only when they
                    // differ from the last emitted one, so reads of 1, 1, 2 emit 1 and then 2.
                    var lastValue = holder.read(changes, valueSource)
                    collector.emit(lastValue)
                    changes.receive()
                    // The loop has no exit, so this block ends only by throwing, for example on
                    // cancellation while suspended in receive.
                    while (true) {
                        val newValue = holder.read(changes, valueSource)
                        if (newValue != lastValue) {
                            collector.emit(newValue)
                            lastValue = newValue
                        }
                        changes.receive()
                    }
                } catch (t: Throwable) {
                    (holder.manager as ObservationControl?)?.clear(changes)
                    // On any throwable, the manager is cleared of the channel, disposed and
                    // detached from the holder before the throwable is rethrown. If the manager is
                    // already null, Checks.fail is reached.
                    val current = holder.manager as ObservationControl?
                    if (current == null) {
                        Checks.fail("Called dispose on a manager that has been disposed of")
                    }
                    current!!.dispose()
                    holder.manager = null
                    throw t
                }
            }

            else -> {
                val scope = argument as CoroutineScope
                val pointerScope = thirdArg as PointerScope
                val inputState = secondArg as InputState
                val mapper = fourthArg as InputMapper
                val target = fifthArg as InputTarget
                // Same shape as case 0, but the text gesture body receives the input state, mapper
                // and target directly.
                val gesture = TextGestureLambda(scope, inputState, mapper, target, null)
                PointerInput.runInScope(pointerScope, gesture)
            }
        }
    }
}
