package unnamed;

import android.os.IBinder;

/**
 * Returns the stored binder as is; null until one is assigned.
 */
public final class BinderWrapper implements NotificationInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
