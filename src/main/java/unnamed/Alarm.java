package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 2: the classic AOD song info choice (0 none, 1 focus notification, 2 in the lyric text): the
 * state takes it, onChange stores it under key, and the focus notification asks callback to check
 * its prerequisites.
 */
public final class Alarm implements Function1 {
    public final int kind;
    public Function2 onChange;
    public String key;
    public Function1 callback;
    public pk2 state;

    public Alarm(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        int value = (Integer) index;
        state.setIntValue(value);
        onChange.invoke(key, value);
        if (value == 1) {
            callback.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
