package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Deferred call chosen by variant: 0 passes index to the function held in owner's state, and 1
 * reads the value at index from the cursor's settings source. Others delegate to invokeAt. owner
 * must have the type its variant expects.
 */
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
            // 0 and the default (SystemUiRuntimeBootstrap's steps) are in src/main/java/unnamed/DeferredAction3.java.
            case 1:
                SelectionCursor selectionCursor = (SelectionCursor) this.owner;
                int i2 = this.index;
                return ((SettingsState) selectionCursor.source).values.valueAt(i2);
        }
    }
}
