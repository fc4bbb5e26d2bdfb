package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * An animated section's body, chosen by kind; kind 2 (the island settings page's row above the
 * interlude right choice, ComposeContentLambda 2) shows its captured content.
 */
public final class TitleLambda implements Function3 {
    public final int kind;
    public ComposableLambda content;

    public TitleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object visibilityScope, Object composer, Object changed) {
        content.invoke((Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
