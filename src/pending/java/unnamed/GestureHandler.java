/*
 * Pointer-input handler whose kind code, fixed at construction, picks the gesture routine run for
 * the target. Each case casts target to its own type, builds a suspend lambda, and runs it through
 * coroutineScope, AppHelpers.collectInContext or the node's handlePointerInput. A branch returns
 * Unit when the call finishes at once and passes the suspension marker back when it suspends. Any
 * kind without its own case, 3 included, runs the default drag branch.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScopeKt;

public final class GestureHandler implements PointerInputEventHandler {
    /**
     * Set before invoke, to an object of the type that the kind's case casts it to. A mismatch
     * throws ClassCastException.
     */
    public Object target;
    public final int kind;

    public GestureHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                AudioSourceNode audioSourceNode = (AudioSourceNode) this.target;
                ScopedCollectLambda scopedCollectLambda = new ScopedCollectLambda(audioSourceNode, null);
                // coroutineScope returns only after every child coroutine started by the lambda
                // has finished.
                Object result = CoroutineScopeKt.coroutineScope(new MultiCaseSuspendLambda(pointerInputScope, audioSourceNode, scopedCollectLambda, null, 0), continuation);
                // COROUTINE_SUSPENDED must be returned unchanged for the caller to resume later.
                // Any other value means the gesture finished, and it is reported as Unit.
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 1: {
                PressTarget pressTarget = (PressTarget) this.target;
                // The last integer to TargetGestureLambda is passed through unchanged. Cases 1, 4
                // and 6 give it 0, 4 and 3.
                Object result = AppHelpers.collectInContext(pointerInputScope, new TargetGestureLambda(pressTarget, null, 0), continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 2: {
                ListScrollState listScrollState = (ListScrollState) this.target;
                CoroutineStateTask coroutineStateTask = new CoroutineStateTask(pointerInputScope, listScrollState, null, 19);
                Object result = CoroutineScopeKt.coroutineScope(coroutineStateTask, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 4: {
                ClickTarget clickTarget = (ClickTarget) this.target;
                TargetGestureLambda lambda = new TargetGestureLambda(clickTarget, null, 4);
                // Cases 4 and 7 require pointerInputScope to be a PointerInputNode, or the cast
                // fails (case 3, the build's copy, hands on to awaitPointerEventScope).
                Object result = ((PointerInputNode) pointerInputScope).handlePointerInput(lambda, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 5: {
                SwipeTarget swipeTarget = (SwipeTarget) this.target;
                Object result = AppHelpers.collectInContext(pointerInputScope, new GestureLoopLambda(swipeTarget, null, 3), continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 6: {
                HoverTarget hoverTarget = (HoverTarget) this.target;
                // The hover target is wrapped in a ParagraphElementIterator, built with the code
                // 3, before it reaches the lambda.
                TargetGestureLambda lambda = new TargetGestureLambda(new ParagraphElementIterator(3, hoverTarget), null, 3);
                Object result = AppHelpers.collectInContext(pointerInputScope, lambda, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 7: {
                TextFieldStyle textFieldStyle = (TextFieldStyle) this.target;
                InputFieldState fieldState = textFieldStyle.fieldState;
                InputFieldLayout fieldLayout = textFieldStyle.fieldLayout;
                // The config comes from the owner of pointerInputScope, which is cast to
                // PointerInputNode.
                NodeConfig config = NodeUtils.ownerOf((PointerInputNode) pointerInputScope).config;
                NodeModifierUpdateLoop nodeModifierUpdateLoop = new NodeModifierUpdateLoop(1);
                nodeModifierUpdateLoop.config = config;
                // The fence orders the config write before the loop object is handed to the
                // lambda.
                VarHandle.storeStoreFence();
                // The field state and layout from the text field style go into one loop lambda
                // together.
                GestureLoopLambda lambda = new GestureLoopLambda(nodeModifierUpdateLoop, fieldState, fieldLayout, null);
                Object result = AppHelpers.collectInContext(pointerInputScope, lambda, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            default: {
                DragTarget dragTarget = (DragTarget) this.target;
                // The default branch also gets the scope itself, not only the drag target.
                DragGestureLambda lambda = new DragGestureLambda(pointerInputScope, dragTarget, null);
                Object result = CoroutineScopeKt.coroutineScope(lambda, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
        }
    }
}
