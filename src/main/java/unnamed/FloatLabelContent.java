/*
 * Shows value as text in the theme's summary colour and at its body2 font size, both read from
 * Miuix composition locals. String.valueOf prints the float as Java formats it, with no rounding
 * or unit: 1.0f shows as "1.0", 0.85f as "0.85".
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;
import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import top.yukonga.miuix.kmp.theme.TextStyles;

/** A settings row's trailing float value (kind 0: the text size ratio) in the summary colour. */
public final class FloatLabelContent implements Function3 {
    /**
     * Set by whoever builds this content and read again at each composition.
     */
    public float value;
    public final int kind;

    public FloatLabelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj2, Object obj3) {
        ((RowScope) scope).getClass();
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // When skipping, neither composition local is read and the previous text stays.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            long color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary();
            long fontSize = TextBridges.fontSize(((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getBody2());
            // A change to value shows only once this content composes again.
            LyricSettingsUtils.LabeledText(String.valueOf(value), null, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
