package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the prerequisites dialog's "go to authorize": it closes the dialog and opens the
 * notification listener settings (then, pending, the app's notification settings) or, when only
 * the notification permission is missing, the app's notification settings.
 */
public final class AuthorizeLambda implements Function0 {
    public final int kind;
    public ManagedActivityResultLauncher settingsLauncher;
    public Context context;
    public ManagedActivityResultLauncher permissionLauncher;
    public Function1 permissionChecker;
    public MutableState permissionState;
    public MutableState pendingState;

    public AuthorizeLambda(int kind) {
        this.kind = kind;
    }

    static Intent notificationSettings(Context context) {
        return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
    }

    @Override
    public final Object invoke() {
        PermissionState missing = (PermissionState) permissionState.getValue();
        permissionState.setValue(null);
        if (missing != null && missing.missingNotificationListener) {
            pendingState.setValue(Boolean.TRUE);
            settingsLauncher.launch(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } else if (missing != null && missing.missingPostNotification) {
            permissionLauncher.launch(notificationSettings(context));
        } else {
            permissionChecker.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
