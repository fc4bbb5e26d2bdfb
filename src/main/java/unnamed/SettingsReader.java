package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.functions.Function2;

/**
 * Reads one string from the system settings: the first argument names the table ("secure" or
 * "system"), the second the key; null for another table or when the read fails.
 */
public final class SettingsReader implements Function2 {
    public final int kind;
    public Context context;

    public SettingsReader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object table, Object key) {
        ContentResolver resolver = context.getContentResolver();
        try {
            if ("secure".equals(table)) return Settings.Secure.getString(resolver, (String) key);
            if ("system".equals(table)) return Settings.System.getString(resolver, (String) key);
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
