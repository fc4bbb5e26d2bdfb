package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MainScreen's restart block (kind 1): recomposes the screen with the level it recorded. */
public final class LevelRestarter implements Function2 {
    public final int kind;
    public int level;

    public LevelRestarter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MainScreenKt.MainScreen(level, (Composer) composer, LyricSettingsUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
