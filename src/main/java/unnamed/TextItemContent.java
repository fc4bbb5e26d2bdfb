package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The card content of ListItemRow's rows: the row's text (items[index]) in the colour scheme's
 * text colour. Kinds 0 and 1 are the two rows' lambdas; both draw the text alike.
 */
public final class TextItemContent implements Function3 {
    public String text;
    public final int kind;

    public TextItemContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            AppVersionConstants.showText(this.text, Modifier.Companion, 0, 0, null, null, false, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
