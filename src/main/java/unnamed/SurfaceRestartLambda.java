/*
 * Restart lambda that calls the surface composable again with the captured color, modifier and
 * flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes HeroTileSections.drawSelectableSurface with the captured arguments. */
public final class SurfaceRestartLambda implements Function2 {
    public long color;
    public Modifier modifier;
    public int changed;

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is forced on before spreading, e.g. changed 6 becomes 7.
        HeroTileSections.drawSelectableSurface(color, modifier, (Composer) composer, LyricSettingsUtils.spreadBits(changed | 1));
        return Unit.INSTANCE;
    }
}
