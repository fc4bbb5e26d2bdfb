/*
 * Handles kinds 6, 7, 13 and 18 by passing the stored content to a different static renderer each,
 * always with updateChanged(7) rather than the incoming flags. Any other kind renders nothing and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps composable content, with kind choosing the case. Cases that read flags render only when
 * shouldExecute agrees and otherwise skip to the group end.
 */
public final class ComposeLambda implements Function2 {

    public final int kind;
    public ComposableBlock content;

    public ComposeLambda(int tag) {
        this.kind = tag;
    }

    @Override
    public final Object invoke(Object cond, Object changed) {
        Composer composer = (Composer) cond;
        // Cast but never read; a non-Integer changed argument still throws ClassCastException
        // here.
        Integer flags = (Integer) changed;
        switch (this.kind) {
            case 6: {
                ComposeHelpers.renderSection(this.content, composer, ComposeFlags.updateChanged(7));
                return Unit.INSTANCE;
            }
            case 7: {
                NodeInvalidator.section(this.content, composer, ComposeFlags.updateChanged(7));
                return Unit.INSTANCE;
            }
            case 13: {
                OnlineLyricCacheScreen.CacheCard(this.content, composer, ComposeFlags.updateChanged(7));
                return Unit.INSTANCE;
            }
            case 18: {
                ContentSlot.render(this.content, composer, ComposeFlags.updateChanged(7));
                return Unit.INSTANCE;
            }
        }
        // Reached only for kinds without a case, and content is left untouched.
        return Unit.INSTANCE;
    }
}
