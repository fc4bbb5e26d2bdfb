package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambda whose kind picks one of several label or button bodies. Kinds 0 to 3
 * show a text label, 4 and 7 a text button, 5, 6 and 8 to 10 labeled text, and any other kind a
 * plural cache-count label. The delegate must be assigned before the first invoke.
 */
// Kinds 0 to 3 (the AOD size labels), 5, 6 and 8 to 10 are in the build: src/main/java/unnamed/ActionContent.java.
public final class ActionContent implements Function3 {
    public ParcelableIntState delegate;
    public final int kind;

    public ActionContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object contentScope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean fallback = false;
        // The state is read on every invoke, not stored at construction, so each run shows its
        // current value.
        ParcelableIntState delegate = this.delegate;
        switch (kind) {
            case 4:
                {
                    ContentScope scope = (ContentScope) contentScope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Helpers.textButton(delegate.getIntValue(), 0, composer, null);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ContentScope scope = (ContentScope) contentScope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Helpers.textButton(delegate.getIntValue(), 0, composer, null);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ContentScope scope = (ContentScope) contentScope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The same int is the plural quantity and the format argument. A value of
                        // 3 picks the plural form for 3 and inserts 3.
                        TextLabels.label(StringResources.getQuantityString(com.jalleria.hyperlyricsenhanced.R.plurals.online_lyric_cache_songs, delegate.getIntValue(),
                                new Object[]{delegate.getIntValue()}, composer), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
