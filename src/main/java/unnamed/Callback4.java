package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;
import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import top.yukonga.miuix.kmp.theme.TextStyles;

/**
 * Kind 3: the lyric animation page's custom rate row's trailing value (ComposeLambda5 2), the rate
 * in the theme's body2 size and summary colour; flag is the row's enabled state.
 */
public final class Callback4 implements Function2 {
    public final int kind;
    public boolean flag;
    public MutableFloatState content;

    public Callback4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            long fontSize = TextBridges.fontSize(((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getBody2());
            LyricSettingsUtils.LabeledText(String.valueOf(content.getFloatValue()), null, ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
