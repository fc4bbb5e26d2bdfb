/*
 * Resolves the main-thread coroutine dispatcher once, in the static initializer. It reads the fast
 * service loader system property, takes the first MainDispatcherSource from a fixed one-element
 * list, and wraps a handler for the Android main Looper in a LooperDispatcher. If there is no
 * source or no main looper, it calls Preconditions2.fail instead. The result is published through
 * the static dispatcher field.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt;

public abstract class MainDispatcherLoader {
    public static final LooperDispatcher dispatcher;

    static {
        int propertiesFlags = CoroutineProperties.flags;
        boolean FAST_SERVICE_LOADER_ENABLED = false;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
            // reading the property may be denied; the default is kept
        }
        if (property != null) {
            FAST_SERVICE_LOADER_ENABLED = Boolean.parseBoolean(property);
        }
        Iterator<MainDispatcherSource> sources;
        try {
            // The sources are built directly rather than discovered, and any failure while
            // building them is rethrown as a ServiceConfigurationError.
            sources = Arrays.asList(new MainDispatcherSource[]{new MainDispatcherSource()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        // Copying into a list drains the sources fully before one is chosen; with a single
        // element, the loop below skips nothing.
        Iterator<MainDispatcherSource> iterator = SequencesKt.toList(SequencesKt.asSequence(sources)).iterator();
        MainDispatcherSource factory = null;
        if (iterator.hasNext()) {
            factory = iterator.next();
            // the first factory is kept, the remaining ones are skipped
            while (iterator.hasNext()) {
                iterator.next();
            }
        }
        LooperDispatcher mainDispatcher = null;
        if (factory != null) {
            // A dispatcher is built only from a non-null main looper, using a handler from
            // LooperHandlers.create.
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                mainDispatcher = new LooperDispatcher(LooperHandlers.create(mainLooper));
            } else {
                Preconditions2.fail("The main looper is not available");
            }
        } else {
            String previousValue;
            previousValue = "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'";
            Preconditions2.fail(previousValue);
        }
        // dispatcher stays null on either failure path if fail returns rather than throws.
        dispatcher = mainDispatcher;
    }
}
