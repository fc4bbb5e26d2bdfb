package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The padding range dialog's change handlers (ComposeLambdaHost 1; kind 1 the left field, kind 2
 * the right): the typed text, through the filter capturedE, becomes the field's state capturedF.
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
        capturedF.setValue(capturedE.invoke(text));
        return Unit.INSTANCE;
    }
}
