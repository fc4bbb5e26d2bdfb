package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A text input dialog in the shape its decompiled callers use: shown, title, text, hint, input
 * options, an unused slot, the check that enables confirm, dismiss and confirm.
 */
public final class Toolkit {
    private Toolkit() {
    }

    public static void textInputDialog(boolean show, String title, String text, String hint, TextInputOptions options,
            Object unused, Function1 isValid, Function0 onDismiss, Function1 onConfirm, Composer composer, int changed, int defaults) {
        AppleMusicOptimizationItemsKt.TextInputDialog(show, title, text, hint, options, isValid, onDismiss, onConfirm, composer, 0);
    }
}
