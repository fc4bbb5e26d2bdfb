package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 11: the hex colour dialog's dismiss, which hides it (state false). Kinds 1 and 2: the
 * one-tap refresh dialog's SystemUI and all-music-apps rows (ComposeLambda3 2), which hand their
 * key to the dialog's toggle (target).
 */
public final class ToggleAction implements Function0 {
    public final int kind;
    public MutableState state;
    public Function1 target;

    public ToggleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                target.invoke("__system_ui__");
                return Unit.INSTANCE;
            case 2:
                target.invoke("__all_music_apps__");
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
