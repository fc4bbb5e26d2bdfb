/*
 * Keeps the arguments of one NavigationRailItemContent call in public fields and makes that call
 * again on the Composer it is invoked with, returning Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** NavigationRailItemContent's restart block: recomposes it with its recorded arguments. */
public final class RailItemContentRecompose implements Function2 {
    public FloatValueHolder holder;
    public boolean selected;
    public Function0 onClick;
    public ImageVector icon;
    public long labelColor;
    public FontWeight weight;
    public ColorFilterHolder colors;
    public MutableInteractionSource interactionSource;
    public Modifier modifier;
    public int changedA;
    public int changedB;

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only changedA gains bit 1 before LyricSettingsUtils.spreadBits; changedB is spread
        // unchanged, and the caller's changedArg is ignored in favour of the recorded words.
        NavigationRailKt.NavigationRailItemContent(holder, selected, onClick, icon, labelColor, weight, colors, interactionSource, modifier,
                (Composer) composer, LyricSettingsUtils.spreadBits(changedA | 1), LyricSettingsUtils.spreadBits(changedB));
        return Unit.INSTANCE;
    }
}
