package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The padding range dialog's change handlers (ComposeLambdaHost 1; kind 1 the left field, kind 2
 * the right): the typed text becomes the field's state capturedF while the check capturedE takes it
 * (ThemeValueSelector 19: a whole number, a lone minus sign or nothing).
 */
public final class ValueChangeAction implements Function1 {
    public final int kind;
    public Function1 capturedE;
    public MutableState capturedF;

    public ValueChangeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        if ((Boolean) capturedE.invoke(text)) {
            capturedF.setValue(text);
        }
        return Unit.INSTANCE;
    }
}
