/*
 * Supplies shared Compose pointer-input handlers whose behaviour depends only on the integer kind.
 * Kinds 0, 4, 7, 8 and 10, and every other kind not listed in the switch, start
 * Fetcher.detectTapGestures with a callback tied to that kind. Kinds 1 to 3, 5, 6, 9 and 11 finish
 * at once with Unit. Each tap branch either returns the coroutine-suspended marker or reports
 * Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Thirteen shared handlers, one per kind. invoke picks the gesture logic by kind, so a constant's
 * behaviour is whatever its kind's branch does. Here kinds 0, 4, 7, 8, 10, 11 and 12 (the default), whose
 * tap callbacks are built; kinds 1-3, 5, 6, 9 are still in src/pending/java/unnamed/PointerHandler3.java.
 */
public final class PointerHandler3 implements PointerInputEventHandler {
    // Static field initializations
    public static final PointerHandler3 Tap = new PointerHandler3(0);
    /**
     * The constant names do not choose the behaviour; only the number passed to the constructor
     * does. Drag, for example, runs the kind-1 branch and returns Unit without waiting for input.
     */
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
    /**
     * Cancel, with kind 12, has no case of its own and lands in the default branch. So does any
     * kind outside 0 to 12 built through the public constructor.
     */
    public static final PointerHandler3 Cancel = new PointerHandler3(12);

    // Member variables
    public final int kind;

    // Constructor
    public PointerHandler3(int index) {
        // Any int is accepted, and the value is read on every invoke.
        this.kind = index;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Every detectTapGestures call here passes a callback chosen by kind as onTap (R8's
                // detectGestures(scope, null, callback, continuation, 7) left the others at their defaults).
                Object result = Fetcher.detectTapGestures(scope, new SwitchFunction1(13), continuation);
                // When detectTapGestures suspends, the COROUTINE_SUSPENDED marker must go back
                // unchanged so the coroutine can resume later. Any other completion value is
                // replaced by Unit, and every tap branch below follows the same rule.
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }

            case 4: {
                // The ThemeValueSelector is cast to Function1 here, while ArgMapper,
                // ValueConverter and ConverterFunction serve as the tap callbacks for kinds 7, 8,
                // 10 and the default.
                Object result = Fetcher.detectTapGestures(scope, (Function1) new ThemeValueSelector(18), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                   result = Unit.INSTANCE;
                }

                return result;
            }

            case 11: {
                return Unit.INSTANCE;
            }

            case 7: {
                Object result = Fetcher.detectTapGestures(scope, new ArgMapper(3), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }

            case 8: {
                Object result = Fetcher.detectTapGestures(scope, new ArgMapper(4), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }

            case 10: {
                Object result = Fetcher.detectTapGestures(scope, (Function1) new ValueConverter(27), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }

            // Kinds 1-3, 5, 6 and 9 (GestureBlock 2's pointer scopes) are in src/pending/java/unnamed/PointerHandler3.java.
            case 1: case 2: case 3: case 5: case 6: case 9:
                // These kinds install no detector, so the handler returns without awaiting or
                // consuming any pointer event.
                return Unit.INSTANCE;

            default: {
                Object result = Fetcher.detectTapGestures(scope, new ConverterFunction(4), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result;
            }
        }
    }
}
