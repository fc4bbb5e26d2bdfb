/*
 * Runs a pointer gesture detector for the lyric list, with the kind choosing tap detection or drag
 * handling. Each branch packs listState, scope and index into callback objects, publishes them
 * after a store-store fence, and then starts a detector that may suspend.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

public final class LyricsPointerHandler implements PointerInputEventHandler {

    public final int kind;
    public LyricListState listState;
    public CoroutineScope scope;
    public int index;

    public LyricsPointerHandler(int tag) {
        this.kind = tag;
    }

    @Override
    public final Object invoke(PointerScope eventScope, Continuation cont) {
        switch (this.kind) {
            case 0: {
                int s = this.index;
                CoroutineScope sc = this.scope;
                LyricListState ls = this.listState;
                TapCallback callback = new TapCallback(3);
                callback.pointerScope = eventScope;
                callback.index = s;
                callback.scope = sc;
                callback.listState = ls;
                // Orders the callback's field writes before the later stores that hand it to the
                // detector.
                VarHandle.storeStoreFence();

                Object result = TapGestures.detect(eventScope, null, callback, cont, 7);
                // A suspended result is returned as it is so the caller suspends; any finished
                // result is replaced by Unit.
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            default: {
                DragStartCallback actionObj = new DragStartCallback(this.listState, this.scope, this.index);
                DragEndCallback actionObj2 = new DragEndCallback(this.listState, this.scope, this.index);

                // Drag events get a DragCallback plus separate start and end callbacks, all
                // sharing the same list state, scope and index.
                DragCallback eventModel = new DragCallback(12);
                eventModel.listState = this.listState;
                eventModel.pointerScope = eventScope;
                eventModel.index = this.index;

                VarHandle.storeStoreFence();
                float threshold = DragDefaults.slop;
                GestureLambda filter = new GestureLambda(23);
                Object result = ComposeHelpers.forEachGesture(eventScope, new DragGestureBlock(filter, eventModel, actionObj, actionObj2, null), cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
