/*
 * Reads the provider auto-update interval from shared preferences, converting an older on/off key
 * the first time it is seen. It also stamps the time of the last check in three places at once.
 */
package unnamed;

import android.content.SharedPreferences;
import com.jalleria.hyperlyricsenhanced.root.RootApplication;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * 提供者自动检查更新设置读写。
 * 采用暂停（0）/ 1 / 2 / 6 / 12 / 24 小时间隔。
 */
public final class AutoUpdatePrefs {
    public static final int defaultIntervalHours = 6;
    public static final int pausedIntervalHours = 0;

    public static final List intervalOptionsHours = CollectionsKt.listOf(new Integer[]{
            0, 1, 2, 6, 12, 24,
    });

    public static int getAutoUpdateIntervalHours() {
        SharedPreferences prefs = PrefsBridge.get();
        // Migration runs only when the new key is absent and the old key exists. True becomes 6
        // hours and false becomes 0. After the new value is written, the old key is removed, so
        // later calls skip this path.
        if (!prefs.contains("key_provider_auto_update_interval_hours") &&
                prefs.contains("key_provider_auto_update")) {
            int migrated = prefs.getBoolean("key_provider_auto_update", true)
                    ? defaultIntervalHours
                    : pausedIntervalHours;
            PrefsBridge.writeInt(migrated, "key_provider_auto_update_interval_hours");
            prefs.edit().remove("key_provider_auto_update").apply();
            return migrated;
        }
        // A missing key yields 6. A stored 3 matches no option and also yields 6, while a stored
        // 12 returns 12.
        int hours = PrefsBridge.get().getInt("key_provider_auto_update_interval_hours",
                defaultIntervalHours);
        // Only values from the option list are accepted; anything else falls back to the default.
        for (Object option : intervalOptionsHours) {
            if (((Number) option).intValue() == hours) {
                return (Integer) option;
            }
        }
        return defaultIntervalHours;
    }

    public static void recordLastCheckTime() {
        // The one timestamp goes to preferences, to `PrefsBridge.mirrorLong` and to
        // `RootApplication.Companion.syncPreference`, so all three hold the same value.
        long now = System.currentTimeMillis();
        PrefsBridge.get().edit().putLong("key_provider_auto_update_last_check", now).apply();
        PrefsBridge.mirrorLong(now, "key_provider_auto_update_last_check");
        RootApplication.Companion.syncPreference(
                "com.jalleria.hyperlyricsenhanced_preferences",
                "key_provider_auto_update_last_check",
                now
        );
    }
}
