/*
 * A composable lambda that unpacks eight arguments, completes the change flags, and then either
 * calls p70.c or calls composer.T.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;
import androidx.compose.ui.Modifier;

public final class t20 implements Function8 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        int i;
        Modifier modifier = (Modifier) obj;
        String label = (String) obj2;
        boolean enabled = ((Boolean) obj3).booleanValue();
        l70 pullRefreshColors = (l70) obj4;
        Function3 pullRefreshState = (Function3) obj5;
        Function0 action = (Function0) obj6;
        Composer composer = (Composer) obj7;
        int changed = ((Number) obj8).intValue();
        // collect the changed flags of each argument
        if ((changed & 6) == 0) {
            i = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.f(pullRefreshColors) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.h(pullRefreshState) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i |= composer.h(action) ? 131072 : 65536;
        }
        // Q gets false as its second argument only when bit 0 is clear and bits 2, 16, 128, 1024,
        // 8192, 65536 and 524288 are all set. When Q returns true p70.c runs; otherwise composer.T
        // runs.
        if (composer.Q(i & 1, (599187 & i) != 599186)) {
            // The groups are repacked for p70.c's argument order. Shifting right by 3 moves the
            // label, enabled and colors groups to bits 1 to 9. Shifting left by 9 moves the
            // modifier group to bits 10 to 12. The state and action groups stay where they are,
            // and bit 0 is dropped.
            p70.c(label, enabled, pullRefreshColors, modifier, pullRefreshState, action, composer,
                    i >> 3 & 0x3fe | i << 9 & 0x1c00 | 0xe000 & i | i & 0x70000);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
