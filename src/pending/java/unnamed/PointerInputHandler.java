/*
 * Runs a drag gesture as pointer input: each invoke builds a fresh DragGestureSuspendLambda from
 * the current field values and the caller's coroutine context, and runs it through
 * AppHelpers.collectInContext.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

public final class PointerInputHandler implements PointerInputEventHandler {
    public boolean enabled;
    public ValueState dragState;
    public float threshold;
    public int index;
    public AnimatedValue animatable;
    public TextFieldState2 fieldState;
    public ValueState offsetState;
    public CoroutineScope handler;
    public ValueState targetState;
    public PointerCallbacks callbacks;
    public ValueState startState;
    public ValueState endState;

    @Override
    public final Object invoke(final PointerScope pointerScope, final Continuation continuation) {
        CoroutineContext context = continuation.getContext();
        Object result = AppHelpers.collectInContext(pointerScope, new DragGestureSuspendLambda(this.enabled, this.dragState, this.threshold, context, this.index, this.animatable, this.fieldState, this.offsetState, this.handler, this.targetState, this.callbacks, this.startState, this.endState, null), continuation);
        // When the gesture suspends, the suspension marker must be returned unchanged so the
        // caller suspends too; otherwise the work has finished and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
