/*
 * The setup step's bottom row lays out two buttons spaced to the row's ends and centred
 * vertically. The back button's opacity follows the state c, and it fires h when enabled by i; the
 * next button fires f when enabled by g.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * SetupStepLayout's row: the back button, which fades with the fraction c and works only while
 * showBack (i) holds, and the next button labelled e, enabled by g.
 */
public final class SetupStepButtonsContent implements Function3 {
    public State c;
    public String e;
    public Function0 f;
    public boolean g;
    public Function0 h;
    public boolean i;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // The first branch runs unless bits 0x11 of changed equal 16; for example changed 16 takes
        // the else branch.
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
            State backFraction = c;
            SetupLayouts.startLayout(RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54),
                    Dimens.fillMaxWidth, composer);
            // c is read inside the layer block rather than at composition, so each redraw takes
            // its current value; 0.5 draws the back button at half opacity.
            Function1<GraphicsLayerScope, Unit> fade = layer -> {
                layer.setAlpha((Float) backFraction.getValue());
                return Unit.INSTANCE;
            };
            // The back button is unfilled, so it takes the secondary colours, and its label comes
            // from R.string.back.
            SetupWizardBridges.button(Resources2.stringResource(R.string.back, composer), false, i, h,
                    ModifierFactory2.layer(Modifier.Companion, fade), composer, 0);
            // The next button is filled, so it takes the primary colours, and its label is the
            // caller's e.
            SetupWizardBridges.button(e, true, g, f, Modifier.Companion, composer, 0);
            composer.q(true);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
