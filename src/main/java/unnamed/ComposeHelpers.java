package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;

/**
 * R8's merged class gm1 under its invented name. rememberSaveable (gm1.I) hands on to the served
 * runtime-saveable with its auto saver.
 */
public final class ComposeHelpers {
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }
}
