package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0: the AI base URL row's click, which opens its input dialog (the flag first). */
public final class UrlDialogAction implements Function0 {
    public final int kind;
    public MutableState first;

    public UrlDialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        first.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
