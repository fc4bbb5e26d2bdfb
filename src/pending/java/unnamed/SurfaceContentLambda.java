/*
 * Restart block for ComposeComponent.surface: its fields hold every argument of an earlier call,
 * and invoke replays that call with the new composer. changedObject is not read. The stored flags
 * are passed instead, with bit 0 set through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class SurfaceContentLambda implements Function2 {
    public Modifier modifier;
    public boolean enabled;
    public Function0 onClick;
    public ShapeSpec shape;
    public long color;
    public long contentColor;
    public Resolver border;
    public ComposableLambda content;
    public int flags;
    public float elevation;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        ShapeSpec shape = this.shape;
        long color = this.color;
        long contentColor = this.contentColor;
        float elevation = this.elevation;
        Resolver border = this.border;
        ComposableLambda content = this.content;
        int flags = this.flags;
        Composer composer = (Composer) composerObject;
        // Arguments go in surface's own order, starting with onClick, which differs from the field
        // order.
        ComposeComponent.surface(onClick, modifier, enabled, shape, color, contentColor, elevation, border, content, composer, ComposeComponent.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
