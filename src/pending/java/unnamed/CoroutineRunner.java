/*
 * Coroutine built on CoroutineBase whose cancellation passes the stored continuation and this
 * runner to ContinuationUtils.resumeUnit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineRunner extends CoroutineBase {
    public Continuation continuation;

    public CoroutineRunner(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }

    @Override
    public final void onCancelled() {
        ContinuationUtils.resumeUnit(this.continuation, this);
    }
}
