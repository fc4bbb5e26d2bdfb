// Stand-in for miuix's SuperSwitch in R8's call shape (miuix is not served).
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import top.yukonga.miuix.kmp.extra.SuperSwitchKt;

/**
 * miuix's SuperSwitch in the shape R8 left (NodeInvalidator.switchItem/renderSwitch/l/switchRow/render,
 * SwitchPreferences, SwitchRows, bk1.l): checked, onCheckedChange, title, summary, an always-null
 * slot, enabled. In the callers' default mask bit 5 drops the summary and bit 13 the enabled flag
 * (then true), whatever was passed in their place.
 */
public final class SuperSwitches {
    private SuperSwitches() {
    }

    public static void superSwitch(boolean checked, Function1 onCheckedChange, String title, String summary,
            Object unused, boolean enabled, Composer composer, int changed, int defaults) {
        SuperSwitchKt.SuperSwitch(checked, onCheckedChange, title, (defaults & 0x20) != 0 ? null : summary,
                (defaults & 0x2000) != 0 || enabled, composer, 0, 0);
    }
}
