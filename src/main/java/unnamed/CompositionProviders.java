/*
 * Forwards to Compose's CompositionLocalProvider: provideLocals binds several values and
 * provideLocal binds one, both for the duration of content. composer and changed are passed
 * through untouched, so callers must set changed by that function's conventions.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/** The runtime's CompositionLocalProvider (CompositionProviders.provideLocals, CompositionProviders.provideLocals in the callers). */
public final class CompositionProviders {
    public static void provideLocals(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static void provideLocal(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
