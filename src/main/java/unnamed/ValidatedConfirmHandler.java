package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The one-field dialog's confirm (ConfirmDialogContent's default kind, enabled only while the
 * dialog's check takes the text): the text goes to onConfirm, then the dialog closes.
 */
public final class ValidatedConfirmHandler implements Function0 {
    public final int kind;
    public Function1 onConfirm;
    public Function0 onDismiss;
    public MutableState state;

    public ValidatedConfirmHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onConfirm.invoke(state.getValue());
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
