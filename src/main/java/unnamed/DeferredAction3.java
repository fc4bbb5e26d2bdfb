package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;

import com.jalleria.hyperlyricsenhanced.root.SystemUiRuntimeBootstrap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Deferred call chosen by variant: 0 passes index to the function held in owner's state, and 1
 * returns the line of index in the selectable's text layout. Others delegate to invokeAt. owner
 * must have the type its variant expects.
 */
// Variant 1 is Compose Foundation's line lookup of a selection (SelectionAdjustmentKt's
// updateSelectionBoundary lambda), handed on to its SelectableInfo's text layout.
public final class DeferredAction3 implements Function0 {
    public final int variant;
    public int index;
    public Object owner;

    public DeferredAction3(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int i = this.index;
                ((Function1) ((MutableState) this.owner).getValue()).invoke(Integer.valueOf(i));
                return Unit.INSTANCE;
            case 1:
                SelectableInfo selectionCursor = (SelectableInfo) this.owner;
                int i2 = this.index;
                return selectionCursor.getTextLayoutResult().getLineForOffset(i2);
            default:
                return SystemUiRuntimeBootstrap.invokeAt((SystemUiRuntimeBootstrap) this.owner, this.index);
        }
    }
}
