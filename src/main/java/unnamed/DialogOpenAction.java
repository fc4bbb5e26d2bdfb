package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A row's click that opens its dialog (kinds 5 and 6: the island settings page's left and right padding): first, the dialog's visibility, becomes true. */
public final class DialogOpenAction implements Function0 {
    public final int kind;
    public MutableState first;

    public DialogOpenAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        first.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
