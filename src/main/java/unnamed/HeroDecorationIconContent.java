/*
 * A composable lambda that draws the icon the crossfade gives it, filling the available size and
 * tinted with the current value of colour state e.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 0: the hero card's decoration icon as the crossfade shows it, tinted with the colour state e. */
public final class HeroDecorationIconContent implements Function3 {
    public final int kind;
    public androidx.compose.runtime.State e;

    public HeroDecorationIconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object icon, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs only when the composer decides the group must execute, from bit 1 of changed and
        // the 0x11 bits not being exactly 16; otherwise the group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Reading e here ties this scope to the colour state, so a colour change recomposes
            // the icon.
            HeroTileBridges.icon((ImageVector) icon, null, Dimens.fillMaxSize, ColorsKt.unbox(e.getValue()), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
