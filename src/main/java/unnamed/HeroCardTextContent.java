package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The hero card's lines beside drawChevron's arrow, in the modifier it hands in: kind 0 the badge
 * text e, kind 1 the title e, each in the colour state f.
 */
public final class HeroCardTextContent implements Function3 {
    public final int kind;
    public String e;
    public State f;

    public HeroCardTextContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            long color = ColorsKt.unbox(f.getValue());
            if (kind == 0) {
                LyricSettingsUtils.LabeledText(e, (Modifier) modifier, color, TextUnits.sp(13), FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 1, 0, null,
                        composer, 0, 0, 245672);
            } else {
                LyricSettingsUtils.LabeledText(e, (Modifier) modifier, color, TextUnits.sp(22), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262056);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
