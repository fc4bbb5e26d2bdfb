package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * Holds every argument of one list row and passes them to SpecFactory.render (listItemRow in this
 * file) each time it is invoked: the restart of the dialog box that LyricsPanelContent calls (the
 * same sixteen arguments, its flags 939524096 | 1), which registers it.
 */
public final class ListItemDrawer implements Function2 {

    public Modifier textStyle;
    public Function0 onClick;
    public Dp icon;
    public boolean enabledFlag;
    public MutableIntState colorsHolder;
    public String subtitle;
    public float alpha;
    public long offsetX;
    public long offsetY;
    public boolean visible;
    public ComposableLambda modifier;
    public String title;
    public long spacing;
    public long width;
    public long padding;
    public Animatable shape;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        String str = this.title;
        long j = this.width;
        String str2 = this.subtitle;
        long j2 = this.offsetX;
        long j3 = this.offsetY;
        long j4 = this.padding;
        long j5 = this.spacing;
        boolean z = this.visible;
        Animatable animatable = this.shape;
        MutableIntState parcelableIntState = this.colorsHolder;
        Function0 function0 = this.onClick;
        boolean z2 = this.enabledFlag;
        Modifier style = this.textStyle;
        Dp iconValue = this.icon;
        float f = this.alpha;
        ComposableLambda composableLambda5 = this.modifier;
        // Order must match render's parameters. Several are plain longs, so swapping two of
        // them still compiles but draws a wrong row.
        SpecFactory.render(str, j, str2, j2, j3, j4, j5, z, animatable, parcelableIntState, function0, z2, style, iconValue, f, composableLambda5, composer,
                LyricSettingsUtils.spreadBits(939524097));
        return Unit.INSTANCE;
    }
}
