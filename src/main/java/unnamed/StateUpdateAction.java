package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A text size row's tap on the AOD settings page (kinds 1 to 3): its dialog opens. */
public final class StateUpdateAction implements Function0 {
    public final int kind;
    public MutableState state;

    public StateUpdateAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
