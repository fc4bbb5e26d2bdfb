package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 7: an album cover whitelist row's switch (ListItemContent), handing its app's package and the new state to handler.
 * Kind 3: the dropdown popup's dismiss request (PlayerControlsContent), handing false to the dropdown's expanded callback.
 */
public final class CallbackLambda implements Function0, Function1 {
    public final int kind;
    public Function2 handler;
    public InstalledApp item;
    public Function1 callback;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object checked) {
        return handler.invoke(item.app.packageName, checked);
    }
}
