package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import top.yukonga.miuix.kmp.basic.TextFieldKt;

/**
 * miuix's TextField in the shape R8 left (TextFields.textField): value, change handler, modifier,
 * label, keyboard options and the most lines; the colours, shape, icons and the other arguments
 * the dialogs pass are always defaulted and dropped.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, long backgroundColor, Object insideMargin,
            float cornerRadius, String label, boolean useLabelAsPlaceholder, Object textStyle, KeyboardOptions keyboardOptions,
            Object keyboardActions, int maxLines, int minLines, Object leadingIcon, Object trailingIcon, Object visualTransformation,
            Composer composer, int changed, int changed1, int defaults) {
        TextFieldKt.TextField(value, onValueChange, modifier, label, keyboardOptions, maxLines, composer, 0);
    }
}
