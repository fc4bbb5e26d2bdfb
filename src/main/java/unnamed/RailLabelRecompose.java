/*
 * Makes a recorded NavigationRailLabel call again, with its holder, colour, weight and modifier,
 * on the Composer passed to invoke.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** NavigationRailLabel's restart block: recomposes the label with its recorded arguments. */
public final class RailLabelRecompose implements Function2 {
    public FloatValueHolder holder;
    public long color;
    public FontWeight weight;
    public Modifier modifier;
    public int changed;

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The recorded changed word, OR-ed with 1 and spread, replaces the caller's changedArg,
        // which is never read.
        NavigationRailKt.NavigationRailLabel(holder, color, weight, modifier, (Composer) composer, LyricSettingsUtils.spreadBits(changed | 1));
        return Unit.INSTANCE;
    }
}
