package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Shows or hides the launcher icon by switching the manifest's launcher activity-alias.
 */
public final class AppIconHelper {
    public static final String LAUNCHER_ALIAS = "com.jalleria.hyperlyricsenhanced.ui.MainActivityAlias";

    public static void setLauncherIconHidden(Context context, boolean hidden) {
        ComponentName alias = new ComponentName(context.getPackageName(), LAUNCHER_ALIAS);
        int state = hidden
                ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                : PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        context.getPackageManager().setComponentEnabledSetting(alias, state, PackageManager.DONT_KILL_APP);
    }
}
