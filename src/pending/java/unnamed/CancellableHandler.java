/*
 * A cancellation hook holding a continuation. handleCancellation resumes it with a failure
 * carrying the throwable, and dispose drops both references so that a later cancellation does
 * nothing.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class CancellableHandler extends CancelHandlerBase {

    public Function1 onCancel;
    public ContinuationSlot continuation;

    @Override
    public final void dispose() {
        this.onCancel = null;
        this.continuation = null;
    }

    @Override
    public final void handleCancellation(Throwable th) {
        // Null after dispose, which turns this call into a no-op.
        ContinuationSlot supplier = this.continuation;
        if (supplier != null) {
            Result.Companion companion = Result.Companion;
            supplier.resumeWith(Inline.Result.constructor_impl(ResultKt.createFailure(th)));
        }
    }
}
