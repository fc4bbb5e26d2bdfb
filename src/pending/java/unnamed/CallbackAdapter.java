/*
 * Each kind hands its argument to the callback in its own form. Sort keys go through
 * AudibleSessionSelectionPolicy and slot state and style through IslandSlotContentAssembler; the
 * remaining cases unwrap, convert or follow up the callback. Any kind without a case here,
 * including those handled in the main copy, throws IllegalStateException.
 */
package unnamed;

import android.view.View;

import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotContentAssembler;
import com.jalleria.hyperlyricsenhanced.root.timeline.AudibleSessionSelectionPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts one argument for the wrapped callback. The kind picks the conversion, and any unmatched
 * kind treats the argument as a View in the built copy's default.
 */
// Kinds 0, 5, 6, 11, 14 and the default are in the build: src/main/java/unnamed/CallbackAdapter.java.
public final class CallbackAdapter implements Function1 {
    public Function1 callback;
    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // z is true here; case 8 returns it when a GestureNode has no delegate.
        boolean z = true;
        Function1 function1 = this.callback;
        switch (i) {
            case 1:
                return AudibleSessionSelectionPolicy.audioStartedSortKey(function1, obj);
            case 2:
                return AudibleSessionSelectionPolicy.lastAudibleSortKey(function1, obj);
            case 3:
                function1.invoke(((ValueSource) obj).currentValue());
                return Unit.INSTANCE;
            case 4:
                ActionTarget target = (ActionTarget) obj;
                function1.invoke(target);
                // commit runs only after the callback returns, so the callback sees the target
                // before the commit.
                target.commit();
                return Unit.INSTANCE;
            case 7:
                ColorContext context = (ColorContext) obj;
                // The tone falls back to 50.0 when the context is null or the callback returns no
                // DynamicColor; the double is boxed on return.
                double tone = 50.0d;
                if (context != null) {
                    DynamicColor color = (DynamicColor) function1.invoke(context);
                    if (color != null) {
                        tone = color.a(context);
                    }
                }
                return tone;
            case 8:
                TreeNode node = (TreeNode) obj;
                boolean isGestureNode = node instanceof GestureNode;
                Object result = null;
                if (isGestureNode) {
                    Titled delegate = ((GestureNode) node).delegate;
                    if (delegate != null) {
                        result = delegate;
                    }
                    // A null delegate yields true without calling the callback; otherwise the
                    // callback's Boolean is unboxed and returned.
                    result = result != null ? ((Boolean) function1.invoke(result)).booleanValue() : z;
                } else {
                    // Other node types go to Logger4.fail, and if that returns, null is returned.
                    Logger4.fail("Node is not a GestureNode instance");
                }
                return result;
            case 9:
                return IslandSlotContentAssembler.mapSlotState(function1, (SlotState) obj);
            case 10:
                return IslandSlotContentAssembler.mapSlotStyle(function1, (SlotStyle) obj);
            case 12:
                StateSnapshot snapshot = (StateSnapshot) function1.invoke((SnapshotIds) obj);
                // openIds is read and reassigned to openIds.withId of the new snapshot's id while
                // SnapshotRegistry.lock is held; the snapshot itself is returned.
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.withId(snapshot.getId());
                }
                return snapshot;
            case 13:
                NodeEvent event = (NodeEvent) obj;
                event.getClass();
                function1.invoke(event);
                return Unit.INSTANCE;
            case 15:
                // Only the low 32 bits of packedValue are passed; for example, 0x0000000500000003L
                // gives 3.
                function1.invoke((int) (((PackedIntPair) obj).packedValue & 0xffffffffL));
                return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown kind: " + this.kind);
    }
}
