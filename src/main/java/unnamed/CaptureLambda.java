package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The AOD settings page's dialog dismissals: kind 5 clears the prerequisites state, 6 to 9 close a text size dialog. */
public final class CaptureLambda implements Function0 {
    public final int kind;
    public MutableState state;

    public CaptureLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 5 ? null : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
