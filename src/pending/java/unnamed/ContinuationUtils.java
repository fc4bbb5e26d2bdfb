/*
 * Helpers that resume or start a coroutine through its interceptor with a Unit result. On any
 * throw they first fail the given completion, then rethrow.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class ContinuationUtils {
    public static final void resumeUnit(Continuation continuation, CoroutineCompletion completion) {
        try {
            // resumeUnit resumes an existing continuation, and a failure is reported to
            // completion, a separate object from the resumed one.
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            Unit unit = Unit.INSTANCE;
            Result.Companion companion = Result.Companion;
            DispatchedResume.dispatchResume(Inline.Result.constructor_impl(unit), intercepted);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            completion.resumeWith(Inline.Result.constructor_impl(ResultKt.createFailure(th)));
            throw th;
        }
    }

    public static final void startCoroutine(Function2 function2, Object obj, Continuation continuation) {
        try {
            // The coroutine is built from function2 with obj as receiver and continuation as
            // completion. It is intercepted so the dispatch goes through its interceptor, then
            // started with Unit.
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function2, obj, continuation));
            Unit unit = Unit.INSTANCE;
            Result.Companion companion = Result.Companion;
            DispatchedResume.dispatchResume(Inline.Result.constructor_impl(unit), intercepted);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            continuation.resumeWith(Inline.Result.constructor_impl(ResultKt.createFailure(th)));
            throw th;
        }
    }
}
