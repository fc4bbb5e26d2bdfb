package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 7: an album cover whitelist row's switch (ListItemContent), handing its app's package and the new state to handler. */
public final class CallbackLambda implements Function1 {
    public final int kind;
    public Function2 handler;
    public InstalledApp item;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        return handler.invoke(item.app.packageName, checked);
    }
}
