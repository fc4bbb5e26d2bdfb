/*
 * Pointer input handler that wraps the stored block in a BlockLambda and hands it to
 * Fetcher.detect with the scope and continuation. Kind 1 uses BlockLambda kind 2, and every other
 * kind uses kind 3. The suspend convention is kept: when detect suspends, the COROUTINE_SUSPENDED
 * marker is returned unchanged; otherwise the result becomes Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

public final class PointerHandler2 implements PointerInputEventHandler {
    public Function0 block;
    public final int kind;

    public PointerHandler2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(kp2 scope, Continuation continuation) {
        Object coroutineResult;
        switch (this.kind) {
            case 1:
                Function0 action = this.block;
                BlockLambda lambda = new BlockLambda(2);
                lambda.block = action;
                // Makes the block field write visible before the lambda is handed to detect.
                VarHandle.storeStoreFence();
                coroutineResult = Fetcher.detect(scope, null, lambda, continuation, 7);
                // Any non-suspended result is discarded in favour of Unit, whatever detect
                // returned.
                if (coroutineResult != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    coroutineResult = Unit.INSTANCE;
                }
                break;
            default:
                Function0 defaultAction = this.block;
                BlockLambda lambda2 = new BlockLambda(3);
                lambda2.block = defaultAction;
                VarHandle.storeStoreFence();
                coroutineResult = Fetcher.detect(scope, null, lambda2, continuation, 7);
                if (coroutineResult != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    coroutineResult = Unit.INSTANCE;
                }
                break;
        }
        return coroutineResult;
    }
}
