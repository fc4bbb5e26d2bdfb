// Stand-in for miuix's TextField in R8's call shape (miuix is not served).
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function1;

import top.yukonga.miuix.kmp.basic.TextFieldKt;

/**
 * miuix's TextField in the shape R8 left (TextFields.textField): value, change handler, modifier,
 * label, keyboard options and the most lines; the colours, shape, icons and the other arguments
 * the dialogs pass are always defaulted and dropped. Its restart is the first commit's
 * StyleUpdateLambda, which types the fifteenth argument a Function1 and the last a Brush.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, long backgroundColor, Object insideMargin,
            float cornerRadius, String label, boolean useLabelAsPlaceholder, Object textStyle, KeyboardOptions keyboardOptions,
            Object keyboardActions, int maxLines, int minLines, Object leadingIcon, Function1 onTextLayout, Brush cursorBrush,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1049561287);
        TextFieldKt.TextField(value, onValueChange, modifier, label, keyboardOptions, maxLines, composer, 0);
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The first commit's restart of this composable.
            StyleUpdateLambda restart = new StyleUpdateLambda();
            restart.label = value;
            restart.onChange = onValueChange;
            restart.style = modifier;
            restart.durationMs = backgroundColor;
            restart.shape = insideMargin;
            restart.scale = cornerRadius;
            restart.text = label;
            restart.enabled = useLabelAsPlaceholder;
            restart.palette = textStyle;
            restart.borderSpec = keyboardOptions;
            restart.fillSpec = keyboardActions;
            restart.marginStart = maxLines;
            restart.marginEnd = minLines;
            restart.alignment = leadingIcon;
            restart.onResult = onTextLayout;
            restart.modifierSet = cursorBrush;
            restart.flagsA = changed;
            restart.flagsB = changed1;
            restart.flagsC = defaults;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }
}
