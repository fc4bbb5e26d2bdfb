/*
 * Holds all arguments of one NavigationRailExpandable call in public fields. When invoked with a
 * Composer, it makes that call again, passing its two changed-flag words through
 * LyricSettingsUtils.spreadBits.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** NavigationRailExpandable's restart block: recomposes it with its recorded arguments and flags. */
public final class RailExpandableRecompose implements Function2 {
    public RailState railState;
    public long containerColor;
    public boolean showIndicator;
    public boolean applyPadding;
    public float collapsedWidth;
    public float expandedWidth;
    public String collapsedLabel;
    public String expandedLabel;
    public ScrollState motion;
    public Modifier modifier;
    public ComposableLambda content;
    public int changedA;
    public int changedB;

    @Override
    public Object invoke(Object composer, Object changed) {
        // changedA gets bit 1 set before spreading, while changedB is spread as recorded; invoke's
        // second argument is not read.
        NavigationRailKt.NavigationRailExpandable(railState, containerColor, showIndicator, applyPadding, collapsedWidth, expandedWidth,
                collapsedLabel, expandedLabel, motion, modifier, content, (Composer) composer, LyricSettingsUtils.spreadBits(changedA | 1),
                LyricSettingsUtils.spreadBits(changedB));
        return Unit.INSTANCE;
    }
}
