/*
 * Chooses the static platform helpers once, during class initialization, from the java.vm.name
 * system property.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;

public abstract class PlatformHolder {
    public static MainThreadHandler mainHandler;
    public static PlatformHelper helper;
    public static Scheduler scheduler;

    // Picks the platform helpers by the name of the running VM.
    static {
        String property = System.getProperty("java.vm.name");
        // An absent property makes getClass throw, and class initialization fails.
        property.getClass();
        // RoboVM gets a plain PlatformHelper(1), a Scheduler(4) and no main handler. Dalvik gets a
        // MainThreadHandler bound to the main Looper. Any other VM gets PlatformHelperImpl(1), an
        // ExtendedScheduler(4) and no main handler.
        if (!property.equals("RoboVM")) {
            if (!property.equals("Dalvik")) {
                mainHandler = null;
                helper = new PlatformHelperImpl(1);
                scheduler = new ExtendedScheduler(4);
            } else {
                MainThreadHandler handler = new MainThreadHandler(0);
                handler.handler = new Handler(Looper.getMainLooper());
                // The fence orders the handler field write before the holder is published in
                // mainHandler.
                VarHandle.storeStoreFence();
                mainHandler = handler;
                helper = new PlatformHelperImpl(0);
                scheduler = new ExtendedScheduler(4);
            }
        } else {
            mainHandler = null;
            helper = new PlatformHelper(1);
            scheduler = new Scheduler(4);
        }
    }
}
