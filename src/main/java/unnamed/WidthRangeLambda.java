package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The island page's content width sliders: kind 0 stores the left content's maximum width, any
 * other kind the right one's, in valueHolder and the preferences. rangeState is the dynamic limit
 * that disables both sliders while it is on.
 */
public final class WidthRangeLambda implements Function1 {
    public final int kind;
    public MutableState rangeState;
    public MutableIntState valueHolder;
    public SharedPreferences prefs;

    public WidthRangeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int width = ((Number) value).intValue();
        valueHolder.setIntValue(width);
        IslandSettingsHelp.writePreference(prefs, kind == 0 ? "key_hook_island_left_content_max_width" : "key_hook_island_right_content_max_width", Integer.valueOf(width));
        return Unit.INSTANCE;
    }
}
