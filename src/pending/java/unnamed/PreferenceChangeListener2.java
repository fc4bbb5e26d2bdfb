package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * kind selects which preference keys are watched and what payload and target hold. A null key,
 * which Android passes after the file is cleared, is ignored where checked.
 */
public final class PreferenceChangeListener2 implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final int kind;

    public Object payload;

    public Object target;

    public PreferenceChangeListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (kind) {
            case 1:
                // Reads from the SharedPreferences held in payload rather than the callback
                // argument. -13882322 is the fallback when unset.
                if (key != null && key.hashCode() == 1538398950 && key.equals("key_hook_apple_music_lyrics_image_background_color")) {
                    ((ParcelableIntState) this.target).setIntValue(((SharedPreferences) this.payload).getInt("key_hook_apple_music_lyrics_image_background_color", -13882322));
                    return;
                }
                return;
        }
    }
}
