/*
 * Stores every argument of a NavigationRail call in public fields, which must be set before
 * invoke. invoke replays the call with them and the given composer.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** NavigationRail's restart block: recomposes the rail with the values its last pass resolved. */
public final class NavigationRailRecompose implements Function2 {
    public RailState railState;
    public Modifier modifier;
    public long containerColor;
    public boolean enabled;
    public boolean showLabel;
    public float collapsedWidth;
    public float expandedWidth;
    public String collapsedLabel;
    public String expandedLabel;
    public ScrollState motion;
    public ComposableLambda content;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Fields are passed as they stand, so any left unset reach NavigationRail as null, false
        // or 0. The incoming changed value is replaced by spreadBits(1).
        NavigationRailKt.NavigationRail(railState, modifier, containerColor, enabled, showLabel, collapsedWidth, expandedWidth, collapsedLabel,
                expandedLabel, motion, content, (Composer) composer, LyricSettingsUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
