package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 3: the dropdown popup's dismiss request (PlayerControlsContent), handing false to the dropdown's expanded callback.
 */
public final class CallbackLambda implements Function0 {
    public final int kind;
    public Function1 callback;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
