package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The island media card's background switches (MediaCardContent's mute and loop): kind 0 the colour
 * animation, any other kind the auto invert. Like PreferenceWriteAction, it sets the state, saves
 * the key and sends it to the module.
 */
public final class ToggleWriteAction implements Function1 {
    public final int kind;
    public SharedPreferences preferences;
    public MutableState mutableState;

    public ToggleWriteAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        String key = kind == 0 ? "key_hook_island_expanded_media_background_color_animation" : "key_hook_island_expanded_media_background_auto_invert";
        boolean enabled = Helpers.persistBoolean((Boolean) it, mutableState, (Boolean) it, preferences);
        preferences.edit().putBoolean(key, enabled).apply();
        PrefsBridge.putBoolean(key, enabled);
        return Unit.INSTANCE;
    }
}
