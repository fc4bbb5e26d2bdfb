// Stand-in for libxposed's XposedServiceHelper (not served): the module app registers a listener
// and gets the framework's service once it is bound. Here the stand-in loader binds it.
package io.github.libxposed.service;

import java.util.ArrayList;
import java.util.List;

public final class XposedServiceHelper {
    public interface OnServiceListener {
        void onServiceBind(XposedService service);

        void onServiceDied(XposedService service);
    }

    private static final List<OnServiceListener> listeners = new ArrayList<>();
    private static XposedService bound;

    private XposedServiceHelper() {
    }

    public static synchronized void registerListener(OnServiceListener listener) {
        listeners.add(listener);
        if (bound != null) listener.onServiceBind(bound);
    }

    /** The framework's side: delivers the service (or its death, with null) to every listener. */
    public static synchronized void bind(XposedService service) {
        XposedService old = bound;
        bound = service;
        for (OnServiceListener listener : listeners) {
            if (service != null) listener.onServiceBind(service);
            else if (old != null) listener.onServiceDied(old);
        }
    }
}
