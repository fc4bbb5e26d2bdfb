package unnamed;

import android.content.SharedPreferences;

import com.jalleria.hyperlyricsenhanced.root.RootApplication;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings pages' preference writer (SettingsComposables.rememberPreferenceReader, kind 4): a
 * (key, value) call stores the value in the preferences held in e (null removes the key) and hands
 * it on to the module through RootApplication.syncPreference.
 */
public final class ab1 implements Function2 {
    public final int kind;
    public SharedPreferences e;

    public ab1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object value) {
        String name = (String) key;
        SharedPreferences.Editor editor = e.edit();
        if (value == null) editor.remove(name);
        else if (value instanceof Boolean) editor.putBoolean(name, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(name, (Integer) value);
        else if (value instanceof Long) editor.putLong(name, (Long) value);
        else if (value instanceof Float) editor.putFloat(name, (Float) value);
        else if (value instanceof String) editor.putString(name, (String) value);
        else if (value instanceof Set) editor.putStringSet(name, new HashSet<String>((Set<String>) value));
        editor.apply();
        RootApplication.syncPreference(PrefsBridge.PREFERENCES_NAME, name, value);
        return Unit.INSTANCE;
    }
}
