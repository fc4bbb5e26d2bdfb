package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AodSettingsKt.showTextLabel's restart block (kind 0): draws the label again with the value it recorded. */
public final class IntCaptureLambda implements Function2 {
    public final int kind;
    public int value;

    public IntCaptureLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AodSettingsKt.showTextLabel(value, (Composer) composer, LyricSettingsUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
