/*
 * Turns a picked list index into a stored int setting for an island option. items maps the index
 * to a value. The value goes into the target state and is written to prefs under a key chosen by
 * kind. Kind 1 also writes two boolean keys derived from the value.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;

public final class IslandPreferenceSetter implements Function1 {
    /**
     * The constructor sets only kind, so target, prefs and items must all be assigned before
     * invoke runs. Otherwise the first use of them throws.
     */
    public MutableIntState target;
    public SharedPreferences prefs;
    public List items;
    public final int kind;

    public IslandPreferenceSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = this.items;
        MutableIntState holder = this.target;
        SharedPreferences sharedPreferences = this.prefs;
        switch (this.kind) {
            case 0: {
                // falls back to 1 when the index is out of range
                Integer num = (Integer) CollectionsKt.getOrNull(list, (Integer) obj);
                int intValue = num != null ? num.intValue() : 1;
                holder.setIntValue(intValue);
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_next_song_preview_position", intValue);
                return Unit.INSTANCE;
            }
            case 1: {
                // Unlike kind 0 there is no fallback here: an index outside items makes list.get
                // throw IndexOutOfBoundsException before anything is stored.
                int intValue = ((Number) list.get((Integer) obj)).intValue();
                holder.setIntValue(intValue);
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_music_wave_color_mode", intValue);
                // The two booleans are derived from the mode. Mode 0 writes color false and
                // gradient false, mode 1 writes true and false, and mode 2 writes true and true.
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_music_wave_color", intValue == 1 || intValue == 2);
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_music_wave_gradient", intValue == 2);
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = ((Number) list.get((Integer) obj)).intValue();
                holder.setIntValue(intValue);
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_music_wave_real_rhythm_mode", intValue);
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 lands here and writes the album cover style key.
            default: {
                int intValue = ((Number) list.get((Integer) obj)).intValue();
                holder.setIntValue(intValue);
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_album_cover_style", intValue);
                return Unit.INSTANCE;
            }
        }
    }
}
