package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The kind code selects the gesture. target must hold the type that case casts it to, otherwise
 * invoke throws ClassCastException. The build's copy holds kind 3 (the overscroll node's pointer
 * input); the other kinds stay in the pending copy.
 */
public final class GestureHandler implements PointerInputEventHandler {
    public Object target;
    public final int kind;

    public GestureHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        TapTarget tapTarget = (TapTarget) this.target;
        TargetGestureLambda lambda = new TargetGestureLambda(tapTarget, null, 2);
        Object result = pointerInputScope.awaitPointerEventScope(lambda, continuation);
        return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
    }
}
