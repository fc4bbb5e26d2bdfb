package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 11: the hex colour dialog's dismiss, which hides it (state false). */
public final class ToggleAction implements Function0 {
    public final int kind;
    public MutableState state;

    public ToggleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
