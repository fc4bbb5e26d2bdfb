package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

/**
 * material3's Text in the shape R8 left (bm1.k, ChangedFlags.k, LyricSettingsUtils.LabeledText,
 * TextDrawer.label): autoSize, fontStyle, fontFamily, textDecoration and onTextLayout were always
 * defaulted and dropped. They go back in as null, so the callers' flags still fit the served Text.
 */
public final class TextLabels {
    private TextLabels() {
    }

    public static void LabeledText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextBridges.text(text, modifier, color, null, fontSize, null, fontWeight, null, letterSpacing, null, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1, defaults);
    }

    /** The same Text with every argument but the text defaulted (R8's TextLabels.label). */
    public static void label(String text, Composer composer, int changed) {
        LabeledText(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed, 0, 262142);
    }
}
