package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 28: a music app's row of the one-tap refresh dialog (ComposeLambda3 2), which hands the app's package to the dialog's toggle (first). */
public final class EntryToggleAction implements Function0 {
    public final int kind;
    public Function1 first;
    public AppInfo second;

    public EntryToggleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        first.invoke(second.packageName);
        return Unit.INSTANCE;
    }
}
