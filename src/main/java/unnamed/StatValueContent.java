package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The cache page's overview values at a row's end (CacheStatsContent 1, which constructs it; the
 * first commit has no body for it): kind 15 a song count, 16 a size in bytes, as the page's
 * InfoLabel; nothing while the value is null (nothing loaded yet).
 */
public final class StatValueContent implements Function3 {
    public final int kind;
    public Object value;

    public StatValueContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.startReplaceableGroup(value == null ? 1 : 2);
            if (value != null) {
                String text = kind == 15 ? value.toString() : OnlineLyricCacheScreen.formatFileSize((Long) value, composer, 0);
                OnlineLyricCacheScreen.InfoLabel(text, composer, 0);
            }
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
