package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import top.yukonga.miuix.kmp.basic.TextButtonKt;

/**
 * miuix's dialog buttons in the shape R8 left (AlertDialog.textButton): text, action, modifier,
 * enabled and colours; the three sizes and the three further arguments are always defaulted and
 * dropped. Defaults bit 8 leaves the button enabled, bit 0x80 gives the default colours.
 */
public final class AlertDialog {
    private AlertDialog() {
    }

    public static void textButton(String text, Function0 onClick, Modifier modifier, boolean enabled, float minWidth, float minHeight,
            float cornerRadius, TextButtonColors colors, Object insideMargin, Object border, Object shape, Composer composer, int changed,
            int defaults) {
        TextButtonKt.TextButton(text, onClick, modifier == null ? Modifier.Companion : modifier, (defaults & 8) != 0 || enabled, colors, composer,
                0, (defaults & 0x80) != 0 ? 16 : 0);
    }
}
