// Stand-in for miuix's colour picker slider (miuix is not served), in the shape of its restart
// block, the first commit's ColoredButtonContent: the track runs from the first colour to the
// second (over the hues when selected, over a checkerboard when checked) in the border colour,
// its thumb in the focused colour (the disabled one while not enabled). values[0] is the value
// within range; a move writes it there and calls onValueChange; onClick runs when a move ends.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ColoredSlider {
    private ColoredSlider() {
    }

    public static void render(long containerColor, long contentColor, long borderColor, long disabledColor, long focusedColor,
            Function0 onClick, ClosedFloatingPointRange range, boolean enabled, boolean checked, float[] values,
            Function0 onValueChange, boolean selected, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1405213226);
        PickerComposables.track(containerColor, contentColor, borderColor, disabledColor, focusedColor, onClick, range, enabled,
                checked, values, onValueChange, selected, modifier, composer, 0, 0);
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            ColoredButtonContent restart = new ColoredButtonContent();
            restart.containerColor = containerColor;
            restart.contentColor = contentColor;
            restart.borderColor = borderColor;
            restart.disabledColor = disabledColor;
            restart.focusedColor = focusedColor;
            restart.onClick = onClick;
            restart.range = range;
            restart.enabled = enabled;
            restart.checked = checked;
            restart.values = values;
            restart.onValueChange = onValueChange;
            restart.selected = selected;
            restart.modifier = modifier;
            restart.flags = changed;
            scope.block = restart;
        }
    }
}
