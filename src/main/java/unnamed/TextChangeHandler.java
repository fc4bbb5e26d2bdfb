package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two-field dialog's change handlers (ConfirmDialogContent 0; kind 3 the first field, kind 0
 * the second): the typed text becomes the field's state, then callback hears it.
 */
public final class TextChangeHandler implements Function1 {
    public final int kind;
    public Function1 callback;
    public MutableState state;

    public TextChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue((String) text);
        if (callback != null) {
            callback.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
