/*
 * Resumes a waiting continuation once the observed job completes. If the job state is a
 * FailedState, the continuation resumes with that state's cause as a failure. Any other state
 * resumes it with the unboxed state as a value.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class CancellableResumer extends CoroutineHolderNode {
    public AwaitContinuation continuation;

    @Override // unnamed.CoroutineHolderNode
    public final boolean getIsCancelling() {
        // This node always reports that it is not cancelling.
        return false;
    }

    @Override // unnamed.CoroutineHolderNode
    public final void onCompletion(Throwable ex) {
        Object state = getJob().getState();
        boolean failed = state instanceof FailedState;
        ResumableContinuation continuation = this.continuation;
        if (failed) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Inline.Result.constructor_impl(ResultKt.createFailure(((FailedState) state).cause)));
            return;
        }
        Result.Companion companion2 = Result.Companion;
        continuation.resumeWith(Inline.Result.constructor_impl(StateUnboxer.unbox(state)));
    }
}
