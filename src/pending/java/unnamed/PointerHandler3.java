/*
 * Pointer-input handler kinds that each build a GestureBlock of kind 2 with a null argument and an
 * index from 0 to 5, then run it inside the pointer scope. Kinds 1, 2, 3, 5 and 6 go through
 * awaitPointerScope on the scope cast to SuspendingPointerScope, while kind 9 goes through
 * AppHelpers.collectInContext. A suspended result is passed back as it is and any other result
 * becomes Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerHandler3 implements PointerInputEventHandler {
    // Member variables
    public final int kind;

    // Constructor
    public PointerHandler3(int index) {
        // Any int is accepted; a kind with no case only fails later, when invoke is called.
        this.kind = index;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.kind) {
            // Kinds 0, 4, 7, 8, 10, 11 and 12 (the default) and the constants are in src/main/java/unnamed/PointerHandler3.java.
            case 1: {
                // The block index follows case order, not the kind. Kind 1 maps to 0, kinds 2, 3,
                // 5 and 6 map to 1 to 4, and kind 9 maps to 5.
                GestureBlock block = new GestureBlock(2, null, 0);
                // The cast throws ClassCastException if the scope does not implement
                // SuspendingPointerScope.
                Object result = ((SuspendingPointerScope) scope).awaitPointerScope(block, continuation);
                // When the call suspends, the COROUTINE_SUSPENDED marker must go back unchanged so
                // the coroutine can resume; anything else is reported as Unit.
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }

            case 2: {
                GestureBlock block = new GestureBlock(2, null, 1);
                Object result = ((SuspendingPointerScope) scope).awaitPointerScope(block, continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }

            case 3: {
                GestureBlock block = new GestureBlock(2, null, 2);
                Object result = ((SuspendingPointerScope) scope).awaitPointerScope(block, continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }

            case 5: {
                GestureBlock block = new GestureBlock(2, null, 3);
                Object result = ((SuspendingPointerScope) scope).awaitPointerScope(block, continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }

            case 6: {
                GestureBlock block = new GestureBlock(2, null, 4);
                Object result = ((SuspendingPointerScope) scope).awaitPointerScope(block, continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }

            case 9: {
                GestureBlock block = new GestureBlock(2, null, 5);
                // Kind 9 passes the scope through uncast.
                Object result = AppHelpers.collectInContext(scope, block, continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }

        }
        // Every kind without a case ends here, with a message such as "Unknown kind: 4".
        throw new IllegalStateException("Unknown kind: " + this.kind);
    }
}
