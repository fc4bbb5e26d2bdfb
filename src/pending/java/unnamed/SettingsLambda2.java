/*
 * Function2 that stores every argument of ContainerKt.j in fields and replays the call with p1 as
 * the composer. It copies each field to a local first, then forwards all of them in field order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SettingsLambda2 implements Function2 {
    public Modifier modifier;
    public LyricsHolder state;
    public DimensionProvider scope;
    public boolean enabled;
    public boolean visible;
    public mp0 shape;
    public boolean selected;
    public FrameClock options;
    public HorizontalBias listener;
    public HorizontalArrangementSpaced colors;
    public HorizontalBias2 extras;
    public HorizontalArrangement callback;
    public Function1 action;
    public int flags0;
    public int overrideColor;
    public int flags1;




    @Override
    public final Object invoke(Object p1, Object p2) {
        Modifier arg0 = this.modifier;
        LyricsHolder arg1 = this.state;
        DimensionProvider arg2 = this.scope;
        boolean arg3 = this.enabled;
        boolean arg4 = this.visible;
        mp0 arg5 = this.shape;
        boolean arg6 = this.selected;
        FrameClock arg7 = this.options;
        HorizontalBias arg8 = this.listener;
        HorizontalArrangementSpaced arg9 = this.colors;
        HorizontalBias2 arg10 = this.extras;
        HorizontalArrangement arg11 = this.callback;
        Function1 arg12 = this.action;
        int arg13 = this.flags0;
        int arg14 = this.overrideColor;
        int arg15 = this.flags1;

        Composer composer = (Composer) p1;

        // flags0 gets bit 0 set before spreading, overrideColor is spread unchanged, and flags1 is
        // passed raw as the last argument.
        ContainerKt.j(
                arg0, arg1, arg2,
                arg3, arg4, arg5,
                arg6, arg7, arg8,
                arg9, arg10, arg11,
                arg12,
                composer,
                LyricSettingsUtils.spreadBits(arg13 | 1),
                LyricSettingsUtils.spreadBits(arg14),
                arg15
        );

        return Unit.INSTANCE;
    }
}
