package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog text field's change handler: the typed text becomes the field's state. Kind 9 is the
 * one-field dialog's (ConfirmDialogContent), kind 7 the number dialog's (ConfirmDialogContent2).
 */
public final class TextStateUpdater implements Function1 {
    public final int kind;
    public MutableState state;

    public TextStateUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
