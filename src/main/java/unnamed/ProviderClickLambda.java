package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A plugin row's click (kind 5): hands the row's catalog entry to callback, the page's add action. */
public final class ProviderClickLambda implements Function0 {
    public Function1 callback;
    public Object argument;
    public final int kind;

    public ProviderClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.invoke(argument);
        return Unit.INSTANCE;
    }
}
