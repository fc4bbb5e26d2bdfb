package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's confirm action (kind 19, ComposeLambdaHost 0's second button): runs the button's own
 * action, capturedE, then the first button's, capturedF, which closes the dialog.
 */
public final class DualCallbackAction implements Function0 {
    public final int kind;
    public Function0 capturedE;
    public Function0 capturedF;

    public DualCallbackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        capturedE.invoke();
        capturedF.invoke();
        return Unit.INSTANCE;
    }
}
