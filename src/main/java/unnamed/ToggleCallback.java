package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tile's tap (kind 0 the AOD lyrics tile, 1 the hyper island tile): hands the listener e the state opposite to f. */
public final class ToggleCallback implements Function0 {
    public final int kind;
    public Function1 e;
    public boolean f;

    public ToggleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        e.invoke(!f);
        return Unit.INSTANCE;
    }
}
