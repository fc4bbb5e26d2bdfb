/*
 * Parameterless composable body that draws the bottom navigation bar from items, color and
 * controller, fields its creator sets before the runtime calls it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: the main screen's bottom bar, its entries on the bar colour, following the pager. */
public final class ComposableBlock implements Function2 {
    public final int kind;
    public long color;
    public List items;
    public PagerController controller;

    public ComposableBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Passes flags first. For example, changed 2 gives flags 0 and parametersChanged false, so
        // the runtime may skip the body, while changed 3 passes true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AnimatedBlocks.navigationBar(items, color, controller, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
