package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Thirteen shared handlers, one per kind. invoke picks the gesture logic by kind, so a constant's
 * behaviour is whatever its kind's branch does.
 */
public final class PointerHandler3 implements PointerInputEventHandler {
    // Static field initializations
    public static final PointerHandler3 Tap = new PointerHandler3(0);
    public static final PointerHandler3 Drag = new PointerHandler3(1);
    public static final PointerHandler3 Scroll = new PointerHandler3(2);
    public static final PointerHandler3 Press = new PointerHandler3(3);
    public static final PointerHandler3 Hover = new PointerHandler3(4);
    public static final PointerHandler3 Pan = new PointerHandler3(5);
    public static final PointerHandler3 Zoom = new PointerHandler3(6);
    public static final PointerHandler3 Fling = new PointerHandler3(7);
    public static final PointerHandler3 Scale = new PointerHandler3(8);
    public static final PointerHandler3 Rotate = new PointerHandler3(9);
    public static final PointerHandler3 LongPress = new PointerHandler3(10);
    public static final PointerHandler3 Idle = new PointerHandler3(11);
    public static final PointerHandler3 Cancel = new PointerHandler3(12);

    // Member variables
    public final int kind;

    // Constructor
    public PointerHandler3(int index) {
        this.kind = index;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // Every branch except 11 returns COROUTINE_SUSPENDED while waiting and Unit once done.
        // Callers must pass the suspended marker back unchanged.
        switch (this.kind) {
            case 0: {
                // Every detectGestures call here passes null, a callback chosen by kind, and the
                // same trailing 7.
                Object result = Fetcher.detectGestures(scope, null, new SwitchFunction1(13), continuation, 7);
                // Any result that is not the suspended marker is replaced by Unit, so the callee's
                // own return value is dropped.
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }
            case 1: {
                // GestureBlock's third argument differs per kind: kinds 1, 2, 3, 5, 6 and 9 pass 0
                // to 5 in that order.
                GestureBlock block = new GestureBlock(2, null, 0);
                // scope must also be a SuspendingPointerScope, or this cast throws
                // ClassCastException.
                Object result = ((SuspendingPointerScope) scope).awaitPointerScope(block, continuation);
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

            case 4: {
                Object result = Fetcher.detectGestures(scope, null, new ThemeValueSelector(18), continuation, 7);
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

            case 7: {
                Object result = Fetcher.detectGestures(scope, null, new ArgMapper(3), continuation, 7);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }

            case 8: {
                Object result = Fetcher.detectGestures(scope, null, new ArgMapper(4), continuation, 7);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }

            case 9: {
                GestureBlock block = new GestureBlock(2, null, 5);
                // Kind 9 alone runs its block through collectInContext instead of
                // awaitPointerScope.
                Object result = AppHelpers.collectInContext(scope, block, continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }

            case 10: {
                Object result = Fetcher.detectGestures(scope, null, new ValueConverter(27), continuation, 7);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }

            case 11: {
                // This kind installs no gesture handling and completes at once.
                return Unit.INSTANCE;
            }

            // Kind 12 and any unknown kind end up here.
            default: {
                Object result = Fetcher.detectGestures(scope, null, new ConverterFunction(4), continuation, 7);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }
        }
    }
}
