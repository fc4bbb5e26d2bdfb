/*
 * Resumes a continuation with the outcome held in a ContinuationSlot. The state is read once,
 * becoming a failure Result when getFailure reports a throwable and otherwise the value from
 * getResult. With direct false, the continuation is resumed as it is. With direct true, it must be
 * a DispatchedContinuation, and its delegate is resumed on the current thread with the delegate
 * context's thread elements installed from the preserved state.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationResumer {
    public static final void dispatchResult(ContinuationSlot slot, Continuation continuation, boolean direct) {
        // The state is read once so that the failure check and the value both come from the same
        // snapshot.
        Object raw = slot.getState();
        Throwable failure = slot.getFailure(raw);
        Object resultValue;
        if (failure != null) {
            Result.Companion companion = Result.Companion;
            resultValue = ResultKt.createFailure(failure);
        } else {
            Result.Companion companion = Result.Companion;
            resultValue = slot.getResult(raw);
        }
        Object wrapped = Inline.Result.constructor_impl(resultValue);
        if (direct) {
            continuation.getClass();
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            Continuation delegate = dispatched.delegate;
            Object preserved = dispatched.preserved;
            CoroutineContext context = delegate.getContext();
            // Resume the delegate with the thread context installed, restoring it afterwards.
            Object oldState = ThreadContextHelper.updateThreadContext(context, preserved);
            UndispatchedMarker marker;
            // A marker is only looked up when thread elements were actually installed.
            if (oldState != ThreadContextHelper.NO_THREAD_ELEMENTS) {
                marker = UndispatchedScope.updateUndispatchedCompletion(delegate, context, oldState);
            } else {
                marker = null;
            }
            try {
                delegate.resumeWith(wrapped);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable t) {
                // The context is restored on both normal and exceptional exit, unless a marker
                // exists and reports that no dispatch is needed.
                if (marker == null || marker.isDispatchNeeded()) {
                    ThreadContextHelper.restoreThreadContext(context, oldState);
                }
                throw t;
            }
            if (marker != null && !marker.isDispatchNeeded()) {
                return;
            }
            ThreadContextHelper.restoreThreadContext(context, oldState);
            return;
        }
        continuation.resumeWith(wrapped);
    }
}
