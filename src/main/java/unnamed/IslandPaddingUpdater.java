/*
 * Receives a left and right padding pair. It pushes both values into Compose int state so
 * dependent UI recomposes, then persists them through IslandSettingsHelp.writePreference under the
 * key pair for the island that kind selects.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;

/**
 * Kind 0 stores the left island's padding keys, any other kind the right island's. Both MutableIntState fields
 * and prefs must be set before invoke.
 */
public final class IslandPaddingUpdater implements Function2 {
    public MutableIntState paddingLeft;
    public MutableIntState paddingRight;
    public SharedPreferences prefs;
    public final int kind;

    public IslandPaddingUpdater(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Integers. A null or any other type throws here, before any state
        // or preference changes.
        int left = ((Integer) obj).intValue();
        int right = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // State is set before the preference writes. If a write throws, the UI already
                // shows the new values.
                this.paddingLeft.setIntValue(left);
                this.paddingRight.setIntValue(right);
                IslandSettingsHelp.writePreference(this.prefs, "key_hook_island_left_padding_left", Integer.valueOf(left));
                IslandSettingsHelp.writePreference(this.prefs, "key_hook_island_left_padding_right", Integer.valueOf(right));
                break;
            default:
                this.paddingLeft.setIntValue(left);
                this.paddingRight.setIntValue(right);
                IslandSettingsHelp.writePreference(this.prefs, "key_hook_island_right_padding_left", Integer.valueOf(left));
                IslandSettingsHelp.writePreference(this.prefs, "key_hook_island_right_padding_right", Integer.valueOf(right));
                break;
        }
        return Unit.INSTANCE;
    }
}
