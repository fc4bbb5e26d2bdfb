package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A settings row's click that opens its input dialog: kinds 26 to 29 (the AI prompt, target language, API key and model) set the flag first. */
public final class DialogShowAction implements Function0 {
    public final int kind;
    public MutableState first;

    public DialogShowAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        first.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
