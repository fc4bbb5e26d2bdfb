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
 * The content the first commit's bars (ContentLambda3) put in their glow surface. It exists nowhere
 * in the first commit and is written from that caller; kind 2, the setup wizard's top bar, only
 * (ContentLambda3's other variants are still pending): the header (logo and step indicator) on the
 * bar colour time. The logo's coordinates go to scope, where the intro's logo card ends; the logo
 * itself shows once the intro has finished (primaryState); model is the indicator's alpha.
 */
public final class LyricContentLambda implements Function2 {
    public final int kind;
    public long time;
    public PagerState pagerState;
    public Object model;
    public Object primaryState;
    public Object secondaryState;
    public Object scope;

    public LyricContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            SetupLayouts.startLayout(BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false),
                    ModifierFactory2.background(Dimens.fillMaxWidth, time, RectangleShapeKt.getRectangleShape()), composer);
            MutableState exitTarget = (MutableState) scope;
            boolean targetChanged = composer.f(exitTarget);
            Object onLogoPlaced = composer.L();
            if (targetChanged || onLogoPlaced == AnimationDefaults2.sharedPool) {
                onLogoPlaced = (Function1<LayoutCoordinates, Unit>) coordinates -> {
                    exitTarget.setValue(coordinates);
                    return Unit.INSTANCE;
                };
                composer.i0(onLogoPlaced);
            }
            State indicatorAlpha = (State) model;
            boolean alphaChanged = composer.f(indicatorAlpha);
            Object alpha = composer.L();
            if (alphaChanged || alpha == AnimationDefaults2.sharedPool) {
                alpha = (Function0<Object>) indicatorAlpha::getValue;
                composer.i0(alpha);
            }
            SetupComposables.SetupHeader(pagerState.getPageCount(), pagerState.getCurrentPage(), (Boolean) ((MutableState) primaryState).getValue(), (Function1) onLogoPlaced,
                    (Function0) alpha, composer, 0);
            composer.q(true);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
