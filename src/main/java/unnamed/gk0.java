package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 2: the setup wizard's top bar, the header (logo and step indicator) on the bar colour. The
 * logo's coordinates go to exitTarget, where the intro's logo card ends; the logo itself shows once the
 * intro has finished.
 */
public final class gk0 implements Function2 {
    public final int kind;
    public Object e;
    public boolean f;
    public long g;
    public State h;
    public MutableState i;
    public MutableState j;
    public PagerState k;
    public MutableState l;

    public gk0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            SetupLayouts.startLayout(BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false),
                    ModifierFactory2.background(Dimens.fillMaxWidth, g, RectangleShapeKt.getRectangleShape()), composer);
            MutableState exitTarget = l;
            boolean targetChanged = composer.f(exitTarget);
            Object onLogoPlaced = composer.L();
            if (targetChanged || onLogoPlaced == AnimationDefaults2.sharedPool) {
                onLogoPlaced = (Function1<LayoutCoordinates, Unit>) coordinates -> {
                    exitTarget.setValue(coordinates);
                    return Unit.INSTANCE;
                };
                composer.i0(onLogoPlaced);
            }
            State indicatorAlpha = h;
            boolean alphaChanged = composer.f(indicatorAlpha);
            Object alpha = composer.L();
            if (alphaChanged || alpha == AnimationDefaults2.sharedPool) {
                alpha = (Function0<Object>) indicatorAlpha::getValue;
                composer.i0(alpha);
            }
            SetupComposables.SetupHeader(k.getPageCount(), k.getCurrentPage(), (Boolean) i.getValue(), (Function1) onLogoPlaced,
                    (Function0) alpha, composer, 0);
            composer.q(true);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
