/*
 * Job handler that cancels a waiting continuation when its job begins cancelling.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChildContinuationNode extends JobNode {
    public ContinuationSlot continuation;

    @Override
    public final boolean getOnCancelling() {
        // Returning true asks for this handler to run as soon as cancellation starts, not only on
        // completion.
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        ContinuationSlot continuationSlot = this.continuation;
        Throwable cause = continuationSlot.cancellationCauseFor(getJob());
        boolean postponed;
        // A reusable continuation first gets a chance to postpone the cancellation. It is
        // cancelled only if it declines, and the child is detached only for non-reusable
        // continuations.
        if (!continuationSlot.isReusable()) {
            postponed = false;
        } else {
            Continuation delegate = continuationSlot.delegate;
            postponed = ((DispatchedWrapper) delegate).postponeCancellation(cause);
        }
        if (!postponed) {
            continuationSlot.cancel(cause);
            if (!continuationSlot.isReusable()) {
                continuationSlot.detachChild();
            }
        }
    }
}
