package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.extra.SuperArrowKt;

/**
 * miuix's SuperArrow in the shape R8 left (AodSettingsKt.showSettingsItem, ArrowPreferences.arrowItem):
 * title, summary, leading, trailing, onClick, hold-down and enabled. In the default mask bit 3 drops
 * the summary, bit 5 the leading and bit 6 the trailing content, bit 10 the hold-down flag (then
 * false) and bit 11 the enabled flag (then true). The first commit's own copy of SuperArrow
 * (AodSettingsKt.showSettingsItem) calls a web of miuix internals and stays in src/pending.
 */
public final class SuperArrows {
    private SuperArrows() {
    }

    public static void superArrow(String title, String summary, Function2 leading, Function2 trailing,
            Function0 onClick, boolean holdDownState, boolean enabled, Composer composer, int changed, int defaults) {
        SuperArrowKt.SuperArrow(title, (defaults & 8) != 0 ? null : summary, (defaults & 0x20) != 0 ? null : leading,
                (defaults & 0x40) != 0 ? null : trailing, onClick, (defaults & 0x400) == 0 && holdDownState,
                (defaults & 0x800) != 0 || enabled, composer, 0, 0);
    }
}
