/*
 * Handles a Boolean switch change for one of two settings, chosen by id. The prefs, context and
 * state fields must be assigned before invoke, and the argument must be a Boolean. Id 0 checks
 * that notification posting is granted and that this app is an enabled notification listener. When
 * both hold, it clears the shared state and refreshes the service; otherwise it publishes a
 * PermissionState naming what is missing. Any other id saves the value under
 * key_exclude_from_recents and applies it to each of the app's current tasks.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.jalleria.hyperlyricsenhanced.service.LiveLyricService;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceToggleFunction1 implements Function1 {
    public final int id;
    public SharedPreferences prefs;
    public Context context;
    public MutableState state;

    public PreferenceToggleFunction1(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean notificationDenied = false;
        switch (this.id) {
            case 0:
                SharedPreferences sharedPreferences = this.prefs;
                Context context = this.context;
                MutableState mutableState = this.state;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                boolean whitelistRemoved = sharedPreferences.getBoolean("key_hook_remove_focus_whitelist", false);
                boolean whitelistRequired = !whitelistRemoved;
                // checkSelfPermission returns 0, PERMISSION_GRANTED, only when the permission is
                // granted; any other result marks posting as denied.
                if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                    notificationDenied = true;
                }
                String packageName = context.getPackageName();
                boolean contains = NotificationManagerCompat.getEnabledListenerPackages(context).contains(packageName);
                boolean notWhitelisted = true ^ contains;
                PermissionState checkState = new PermissionState();
                checkState.missingPostNotification = notificationDenied;
                checkState.missingNotificationListener = notWhitelisted;
                checkState.whitelistReminderNeeded = whitelistRequired;
                // The fence orders the field writes before the PermissionState can be published
                // through the state.
                VarHandle.storeStoreFence();
                // Example: with the permission granted and the listener enabled, the state is
                // cleared to null. The long toast follows only when the switch was turned on and
                // key_hook_remove_focus_whitelist is false.
                if (!notificationDenied && contains) {
                    mutableState.setValue(null);
                    LiveLyricService liveLyricService = LiveLyricService.instance;
                    SpringSpecs.refreshService(context);
                    if (booleanValue && !whitelistRemoved) {
                        Toast.makeText(context, com.jalleria.hyperlyricsenhanced.R.string.toast_aod_focus_check_whitelist, 1).show();
                    }
                } else {
                    mutableState.setValue(checkState);
                }
                return Unit.INSTANCE;
            default:
                SharedPreferences sharedPreferences2 = this.prefs;
                Context context2 = this.context;
                MutableState mutableState2 = this.state;
                Boolean bool = (Boolean) obj;
                boolean persistBoolean = Helpers.persistBoolean(bool, mutableState2, bool, sharedPreferences2);
                // The value returned by Helpers.persistBoolean, not the raw argument, is what gets
                // saved and applied to the tasks.
                SharedPreferences.Editor edit = sharedPreferences2.edit();
                edit.putBoolean("key_exclude_from_recents", persistBoolean);
                edit.apply();
                // Failures while reaching the activity service or its tasks are swallowed; the
                // preference has already been written by then.
                try {
                    Object systemService = context2.getSystemService("activity");
                    systemService.getClass();
                    List<ActivityManager.AppTask> appTasks = ((ActivityManager) systemService).getAppTasks();
                    if (appTasks != null) {
                        for (ActivityManager.AppTask appTask : appTasks) {
                            appTask.setExcludeFromRecents(persistBoolean);
                        }
                    }
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
        }
    }
}
