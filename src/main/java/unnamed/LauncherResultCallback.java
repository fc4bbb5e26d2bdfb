package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 3: back from the notification listener settings. While the authorize flow is pending and the
 * notification permission is still missing, the app's notification settings open next; else the
 * AOD page checks the prerequisites again.
 */
public final class LauncherResultCallback implements Function1 {
    public final int kind;
    public Context context;
    public ManagedActivityResultLauncher launcher;
    public Function1 onCheck;
    public MutableState pendingState;

    public LauncherResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        boolean pending = (Boolean) pendingState.getValue();
        pendingState.setValue(Boolean.FALSE);
        PermissionState missing = PermissionState.check(context, context.getSharedPreferences(
                "com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE));
        if (pending && missing != null && missing.missingPostNotification) {
            launcher.launch(AuthorizeLambda.notificationSettings(context));
        } else {
            onCheck.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
