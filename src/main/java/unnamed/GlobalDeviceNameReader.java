package unnamed;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;

/** The device name the system keeps in Settings.Global ("device_name"); null when unreadable. */
public final class GlobalDeviceNameReader implements Function0 {
    public final int kind;
    public Context context;

    public GlobalDeviceNameReader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            return Settings.Global.getString(context.getContentResolver(), "device_name");
        } catch (Exception e) {
            return null;
        }
    }
}
