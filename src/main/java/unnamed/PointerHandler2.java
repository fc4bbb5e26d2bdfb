package unnamed;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

/**
 * Pointer input handler; kind selects how block is run in the pointer scope.
 */
// Kind 0 (the colour card's sliders, ContentLambda 1, which calls it PointerLambda); kinds 1 and the
// default are still in src/pending/java/unnamed/PointerHandler2.java.
public final class PointerHandler2 implements PointerInputEventHandler {
    public Function0 block;
    public final int kind;

    public PointerHandler2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        Object coroutineResult;
        // Kind 0 wraps block in a BlockSuspendLambda and runs it through collectInContext
        // (foundation's awaitEachGesture).
        BlockSuspendLambda suspendFactory = new BlockSuspendLambda(this.block, null, 1);
        PointerInputScope pointerScope = scope;
        coroutineResult = ForEachGestureKt.awaitEachGesture(pointerScope, suspendFactory, continuation);
        // Any result other than COROUTINE_SUSPENDED becomes Unit, so callers see either
        // the suspended marker or Unit.
        if (coroutineResult != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            coroutineResult = Unit.INSTANCE;
        }
        return coroutineResult;
    }
}
