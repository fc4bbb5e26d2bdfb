package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.core.app.NotificationManagerCompat;

import kotlinx.coroutines.CoroutineScope;

/**
 * The settings screens' hold on the SystemUI island switches: the four hook preferences as Compose
 * states, kept current by prefListener while the screen binds it (HelpSectionCard.bindController).
 * The first commit's island permission sheet (ActionFunction 9 to 12) reads it too: the sheet's
 * visibility, the notification listener check, the dynamic island switch, and its messages.
 */
public final class DynamicIslandController {
    public SharedPreferences prefs;
    public CoroutineScope scope;
    public MutableState<Boolean> islandWhitelist;
    public MutableState<Boolean> focusWhitelist;
    public MutableState<Boolean> dynamicIsland;
    public MutableState<Boolean> unlockIslandLength;
    public PrefChangeListener prefListener;
    public Context context;
    public ListProvider messages;
    public Texts texts;
    public MutableState<Boolean> permissionSheetVisible;

    public void setPermissionSheetVisible(boolean visible) {
        permissionSheetVisible.setValue(visible);
    }

    /** The app's own lyrics on the island come through its notification listener. */
    public boolean isPermissionGranted() {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /** Turns the dynamic island lyrics on or off, in the preferences and in the module's copy. */
    public void setEnabled(boolean enabled) {
        dynamicIsland.setValue(enabled);
        PrefsBridge.write(prefs, "key_hook_enable_dynamic_island", enabled);
    }

    /** The permission sheet's messages, resolved from the app's strings. */
    public static final class Texts {
        public final String permissionMissingText;
        public final String settingsUnavailableText;

        public Texts(Context context) {
            permissionMissingText = context.getString(com.jalleria.hyperlyricsenhanced.R.string.dialog_aod_focus_missing_notification_listener);
            settingsUnavailableText = context.getString(com.jalleria.hyperlyricsenhanced.R.string.toast_notification_listener_settings_unavailable);
        }
    }
}
