// Stand-in for miuix's Switch in R8's call shape (miuix is not served).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import top.yukonga.miuix.kmp.basic.SwitchKt;

/**
 * miuix's Switch(checked, onCheckedChange, modifier, colors, enabled) in the shape R8 left (uj1.g).
 * The stand-in keeps no colours: the colours slot drops out and the modifier's default bit stays.
 */
public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, Object colors, boolean enabled,
            Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, enabled, composer, 0, defaults & 4);
    }
}
