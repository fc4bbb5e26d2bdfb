package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings pages' click lambdas, chosen by kind; state is what the click acts on. Kinds 8 to
 * 12 (the island page's two width, two padding and progress colour dialogs) close their dialog:
 * state, the dialog's visibility, becomes false. Kinds 3 and 4 (the island page's left and right
 * content width rows) open their dialog, intState, unless state, the dynamic width limit, is on.
 */
public final class ClickLambda implements Function0 {
    public final int kind;
    public MutableState state;
    public MutableState intState;

    public ClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 3 || kind == 4) {
            if (!(Boolean) state.getValue()) {
                intState.setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        }
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
