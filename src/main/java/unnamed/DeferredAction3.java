package unnamed;

import com.jalleria.hyperlyricsenhanced.root.SystemUiRuntimeBootstrap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Deferred call chosen by variant: 0 passes index to the function held in owner's state, and 1
 * reads the value at index from the cursor's settings source. Others delegate to invokeAt. owner
 * must have the type its variant expects.
 */
// The variants whose callers compile (0; the default, SystemUiRuntimeBootstrap's steps); 1 is still
// in src/pending/java/unnamed/DeferredAction3.java.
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
            default:
                return SystemUiRuntimeBootstrap.invokeAt((SystemUiRuntimeBootstrap) this.owner, this.index);
        }
    }
}
