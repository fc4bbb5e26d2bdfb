/*
 * Pointer input handler that copies the enabled flag and the onToggle callback into a new
 * FetchTask of kind 1. It then hands that task to Fetcher.detectTapGestures for the given scope.
 * If detection suspends, the coroutine-suspended marker is returned so the coroutine resumes
 * later; otherwise invoke returns Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public boolean enabled;
    public Function0 onToggle;

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        boolean checked = this.enabled;
        Function0 onToggle = this.onToggle;
        FetchTask task = new FetchTask(1);
        task.flag = checked;
        task.action = onToggle;
        VarHandle.storeStoreFence();
        Object result = Fetcher.detectTapGestures(scope, task, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
