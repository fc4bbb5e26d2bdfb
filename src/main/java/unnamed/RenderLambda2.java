/*
 * Replays a card call: invoke casts the first argument to Composer, passes the stored fields on,
 * and ignores the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * Captures the card arguments so the composer can call ContainerKt.card (miuix's Card) again with the same values.
 */
public final class RenderLambda2 implements Function2 {

    public Modifier modifier;
    public CardColors state;
    public float elevation;
    public ComposableLambda content;
    public int flags;


    public Object invoke(Object v, Object v2) {
        Modifier modifier = this.modifier;
        CardColors state = this.state;
        float elevation = this.elevation;
        ComposableLambda content = this.content;
        int flags = this.flags;
        Composer composer = (Composer) v;
        // flags | 1 always sets the lowest bit before spreadBits; for example, flags 6 becomes 7,
        // and flags 7 stays 7.
        ContainerKt.card(modifier, state, elevation, content, composer, LyricSettingsUtils.spreadBits(flags | 1));
        return Unit.INSTANCE;
    }
}
