/*
 * Lays out one setup mode card as a row that is padded by 16 and spaced by 14: a 44-sized round
 * badge holding the icon, a column with the title over the summary, and the check at the end.
 * Three layout nodes are opened through SetupLayouts.startLayout. The badge box sits inside the
 * row, the text column comes after it, and the check is the row's last child.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

/**
 * Kind 4: SetupModeCard's body: the mode's icon j on a round badge (colour i, icon colour f), the
 * title g (colour h) over the summary k, and a check that is ticked when the mode is selected (e).
 */
public final class SetupModeCardContent implements Function3 {
    public final int kind;
    public boolean e;
    public State f;
    public String g;
    public State h;
    public State i;
    public ComposableLambda j;
    public String k;

    public SetupModeCardContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When this test fails, the else branch runs instead and none of the card's children are
        // emitted.
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
            Modifier companion = Modifier.Companion;
            SetupLayouts.startLayout(RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(14.0F), Alignment.Companion.getCenterVertically(), composer, 54),
                    PaddingModifiers.padding(Dimens.fillMaxWidth, 16.0F), composer);
            SetupLayouts.startLayout(BoxPolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), false),
                    ModifierFactory2.background(Dimens.size(companion, 44.0F), ColorsKt.unbox(i.getValue()), RoundedCornerShapeKt.getCircleShape()),
                    composer);
            // The icon lambda j reads its tint from LocalContentColor, so f's current value
            // recolours the icon without j having to take a colour itself.
            CompositionProviders.provideLocal(ContentColorKt.getLocalContentColor().provides((Color) f.getValue()), j, composer, 56);
            composer.q(true);
            // Weight 1 with fill makes the text column take the width the badge and check leave,
            // so the check stays at the row's end.
            SetupLayouts.startLayout(RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0),
                    LayoutWeights.weight(1.0F, true), composer);
            LyricSettingsUtils.LabeledText(g, null, ColorsKt.unbox(h.getValue()), TextUnits.sp(17), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262058);
            // The summary colour comes from the miuix theme in use, whereas the title colour
            // follows the state h.
            long summaryColor = ((Colors) composer.j(LocalColorsKt.LocalColors)).getOnSurfaceSecondary();
            LyricSettingsUtils.LabeledText(k, null, summaryColor, TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262122);
            composer.q(true);
            SetupComponents.SetupCheck(e, companion, composer, 0);
            composer.q(true);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
