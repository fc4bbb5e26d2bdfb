/*
 * Bridges a Choreographer frame to a suspended continuation. On the frame it runs block with the
 * frame time and resumes the continuation with the result. If block throws, it resumes with a
 * failure instead, so the exception surfaces in the waiting coroutine rather than in the frame
 * callback.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class FrameContinuation implements Choreographer.FrameCallback {
    public ContinuationSlot continuation;
    public Function1 block;

    @Override
    public final void doFrame(long frameTimeNanos) {
        ContinuationSlot continuation = this.continuation;
        Function1 block = this.block;

        Object result;
        try {
            result = Inline.Result.constructor_impl(block.invoke(frameTimeNanos));
        } catch (Throwable throwable) {
            result = Inline.Result.constructor_impl(ResultKt.createFailure(throwable));
        }

        continuation.resumeWith(result);
    }
}
