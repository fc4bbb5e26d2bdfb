package unnamed;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of many two-argument bodies, selected by the variant fixed at construction. Each
 * variant casts p1 and p2 to its own types, so a caller that pairs a variant with the wrong
 * argument types gets a ClassCastException.
 */
// The variants whose callers compile; the others are still in src/pending/java/unnamed/LambdaDispatcher.java.
public final class LambdaDispatcher implements Function2 {
    public final int variant;

    public LambdaDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 7: {
                // p2 is cast to Integer only so that a wrong type fails at once; its value is
                // never used. The callee always gets spreadBits(1) instead of the caller's flags.
                // Variants 8, 9, 10 and 12 follow the same pattern.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                AodSettingsKt.showClassicAodSettings(LyricSettingsUtils.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                AodSettingsKt.showLockScreenAodSettings(LyricSettingsUtils.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LabelKt.Label(BitmapFactory2.backIcon(), Resources2.stringResource(R.string.back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("LambdaDispatcher variant " + variant);
        }
    }
}
