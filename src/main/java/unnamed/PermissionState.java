package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

/** What the AOD focus notification still lacks: the prerequisites dialog lists these. */
public final class PermissionState {
    public boolean missingPostNotification;
    public boolean missingNotificationListener;
    public boolean whitelistReminderNeeded;

    /** null when the notification permission and the notification listener are both granted. */
    static PermissionState check(Context context, SharedPreferences preferences) {
        PermissionState state = new PermissionState();
        state.missingPostNotification = Build.VERSION.SDK_INT >= 33
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED;
        state.missingNotificationListener = !NotificationManagerCompat.getEnabledListenerPackages(context)
                .contains(context.getPackageName());
        state.whitelistReminderNeeded = !preferences.getBoolean("key_hook_remove_focus_whitelist", false);
        return state.missingPostNotification || state.missingNotificationListener ? state : null;
    }
}
