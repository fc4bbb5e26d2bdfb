package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The battery optimisation prompt's action (LaunchAction's last code): asks the system to stop
 * optimising this app's battery use.
 */
public final class PeopleService {
    private PeopleService() {
    }

    public static void open(Context context) {
        context.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                Uri.parse("package:" + context.getPackageName())));
    }
}
