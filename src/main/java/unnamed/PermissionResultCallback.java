package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: back from the app's notification settings, the AOD page checks the prerequisites again. */
public final class PermissionResultCallback implements Function1 {
    public final int kind;
    public Function1 onCheck;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        onCheck.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
