package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A setup mode card's click: hands its work mode to callback (kind 5 the hyper island, 0; kind 4
 * the dynamic island, 1; kind 6 Apple Music only, 2).
 */
public final class SettingsCallback implements Function0 {
    public Function1 callback;
    public final int kind;

    public SettingsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.invoke(kind == 5 ? 0 : kind == 4 ? 1 : 2);
        return Unit.INSTANCE;
    }
}
