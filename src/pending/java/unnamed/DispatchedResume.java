/*
 * Resumes a continuation with a Result-wrapped value, routing it through a coroutine dispatcher
 * when the continuation is a DispatchedContinuation. There are three paths: hand the continuation
 * to the dispatcher, queue it on the current thread's event loop, or run it in place inside that
 * loop and then drain the queued events. Any other continuation is resumed directly.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public abstract class DispatchedResume {
    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");

    public static final void dispatchResume(Object obj, Continuation continuation) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            CoroutineDispatcher coroutineDispatcher = dispatchedContinuation.dispatcher;
            Continuation delegate = dispatchedContinuation.continuation;
            // A failed Result is stored as CompletedExceptionally and a successful one as the raw
            // value, for the two paths that defer the resume.
            Throwable exception = Inline.Result.exceptionOrNull_impl(obj);
            Object state;
            if (exception == null) {
                state = obj;
            } else {
                state = new CompletedExceptionally(exception, false);
            }
            // Both deferred paths store the state and resume mode 1 on the continuation before
            // handing it over.
            if (coroutineDispatcher.isDispatchNeeded(delegate.getContext())) {
                dispatchedContinuation.result = state;
                dispatchedContinuation.resumeMode = 1;
                coroutineDispatcher.dispatch(delegate.getContext(), dispatchedContinuation);
                return;
            }
            EventLoopImplPlatform eventLoop = ThreadLocalEventLoop.current();
            // The event loop is already running unconfined tasks: queue this one
            if (eventLoop.useCount >= 4294967296L) {
                dispatchedContinuation.result = state;
                dispatchedContinuation.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatchedContinuation);
            } else {
                // The use count is raised before running and lowered exactly once on every exit,
                // including when resumeWithException itself throws, so the count stays balanced.
                eventLoop.incrementUseCount(true);
                try {
                    Job job = (Job) delegate.getContext().get(Job.Key);
                    // An inactive job turns the resume into a failure carrying the job's
                    // cancellation exception, and the value is not delivered.
                    if (job != null && !job.isActive()) {
                        dispatchedContinuation.resumeWith(Inline.Result.constructor_impl(ResultKt.createFailure(job.getCancellationException())));
                    } else {
                        Object countOrElement = dispatchedContinuation.countOrElement;
                        CoroutineContext context = delegate.getContext();
                        // Thread context elements are installed for the resume and restored in
                        // finally, unless an undispatched marker exists and reports that it is not
                        // available.
                        Object oldValue = ThreadContextHelper.updateThreadContext(context, countOrElement);
                        UndispatchedMarker undispatchedMarker;
                        if (oldValue != ThreadContextHelper.NO_THREAD_ELEMENTS) {
                            undispatchedMarker = UndispatchedScope.enter(delegate, context, oldValue);
                        } else {
                            undispatchedMarker = null;
                        }
                        try {
                            delegate.resumeWith(obj);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            if (undispatchedMarker == null || undispatchedMarker.isAvailable()) {
                                ThreadContextHelper.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Runs queued events until processNextEvent returns false, so continuations
                    // queued during this resume also run before this call returns.
                    while (eventLoop.processNextEvent()) {}
                } catch (Throwable th) {
                    // Anything thrown while resuming or draining is passed to resumeWithException.
                    try {
                        dispatchedContinuation.resumeWithException(th);
                    } catch (Throwable th2) {
                        eventLoop.decrementUseCount(true);
                        throw th2;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        continuation.resumeWith(obj);
    }
}
