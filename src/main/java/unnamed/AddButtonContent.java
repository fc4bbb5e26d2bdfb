package unnamed;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The player whitelist's add row (WhitelistScreenBuilder's first item): "Add to whitelist" over its
 * summary, a tap runs onAdd while enabled. It exists nowhere in the first commit and is written from
 * its caller, in the shape of the first commit's add row (ComposeLambda4 2).
 */
public final class AddButtonContent implements Function3 {
    public final int kind;
    public Function0 onAdd;
    public boolean enabled;

    public AddButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
            SuperArrows.superArrow(Resources2.stringResource(R.string.title_add_whitelist, composer),
                    Resources2.stringResource(R.string.summary_add_whitelist, composer), null, null, onAdd, false, enabled,
                    composer, 0, 0x60);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
