/*
 * Android Service base class that turns its callbacks into lifecycle events. It sends them through
 * a LayoutState helper built in the constructor, which holds a BackPressedRegistry and a
 * main-looper Handler. onCreate sends ON_CREATE, onBind and onStart send ON_START, and onDestroy
 * sends ON_STOP and then ON_DESTROY. Each event is sent before the superclass method runs.
 * getState exposes the registry.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.invoke.VarHandle;

public abstract class LifecycleServiceBase extends Service implements StyleProvider {
    public final LayoutState helper;

    public LifecycleServiceBase() {
        LayoutState state = new LayoutState();
        // The registry is given this service and true.
        state.registry = new BackPressedRegistry(this, true);
        // The Handler is bound to the main looper, whatever thread constructs the service.
        state.handler = new Handler(Looper.getMainLooper());
        // Makes the helper's fields visible before the helper itself is published.
        VarHandle.storeStoreFence();
        this.helper = state;
    }

    @Override
    public final BackPressedRegistry getState() {
        return (BackPressedRegistry) this.helper.registry;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Throws NullPointerException for a null intent. The method returns null, so a bind gets
        // no binder.
        intent.getClass();
        LayoutState state = this.helper;
        state.getClass();
        state.dispatch(LifecycleEvent.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        LayoutState state = this.helper;
        state.getClass();
        state.dispatch(LifecycleEvent.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        LayoutState state = this.helper;
        state.getClass();
        // ON_STOP is sent before ON_DESTROY, so observers pass through the stopped state before
        // the destroyed state.
        state.dispatch(LifecycleEvent.ON_STOP);
        state.dispatch(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    @Deprecated
    public final void onStart(Intent intent, int startId) {
        LayoutState state = this.helper;
        state.getClass();
        state.dispatch(LifecycleEvent.ON_START);
        super.onStart(intent, startId);
    }
}
