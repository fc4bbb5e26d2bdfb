package unnamed;

import android.graphics.Canvas;

import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;
import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import top.yukonga.miuix.kmp.theme.TextStyles;

/**
 * Renders the int value by kind: kind 2 (a share poster's background) as an opaque fill, kind 4 (the custom font colour row's value) as a colour swatch,
 * kind 0 as hex colour text, kinds 1, 5, 6, 7 and the others (the custom font weight's, lyric size's
 * and fading edge's values) as decimal text in the summary colour, kind 3 the string resource value
 * as a section title.
 */
public final class RenderLambda implements Function3 {
    public int value;
    public final int kind;

    public RenderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj2, Object obj3) {
        if (kind == 2) {
            Canvas canvas = (Canvas) scope;
            // These casts only check the argument types; their values are unused.
            ((Integer) obj2).intValue();
            ((Integer) obj3).intValue();
            // Sets alpha to full so the fill is always opaque; e.g. 0x00FF0000 draws solid
            // red.
            canvas.drawColor(value | 0xff000000);
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            scope.getClass();
            Composer av = (Composer) obj2;
            int flags = (Integer) obj3;
            if (av.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                // Here the value is used as a resource id, not as displayed text.
                SmallTitles.smallTitle(Resources2.loadString(value, av), null, av, 14);
            } else {
                av.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        ((RowScope) scope).getClass();
        Composer av = (Composer) obj2;
        int flags = (Integer) obj3;
        if (av.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            if (kind == 4) {
                IntLabel.show(value, 0, av, null);
                return Unit.INSTANCE;
            }
            // Kind 0 (a colour's value) shows the low 24 bits as six uppercase hex digits: 0xFF1A2B3C prints #1A2B3C.
            String text = kind == 0 ? String.format("#%06X", value & 0xFFFFFF) : String.valueOf(value);
            long color = ((Colors) av.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary();
            long fontSize = TextBridges.fontSize(((TextStyles) av.consume(MiuixThemeKt.LocalTextStyles)).getBody2());
            LyricSettingsUtils.LabeledText(text, null, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, av, 0, 0, 262122);
        } else {
            av.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
