/*
 * Draw callback with two modes, both reading a float from progressState at draw time. Variant 0
 * fills the area with color, then draws black over it, passing the state value as the float
 * argument of the second rect. Every other variant draws one rect in color, with the state value
 * applied through ColorsKt.withAlpha.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressDrawer implements Function1 {
    public long color;
    public State progressState;
    public final int variant;

    public ProgressDrawer(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke(final Object u) {
        switch (this.variant) {
            default: {
                final long color = this.color;
                final State progressState = this.progressState;
                final DrawScope drawScope = (DrawScope)u;
                drawScope.getClass();
                // The state value must be a Number, or the cast throws ClassCastException during
                // drawing.
                DrawScopes.drawRect(drawScope, ColorsKt.withAlpha(((Number)progressState.getValue()).floatValue(), color), 0L, 0L, 0.0f, null, 126);
                return Unit.INSTANCE;
            }
            case 0: {
                final long color2 = this.color;
                final State progressState2 = this.progressState;
                final DrawScope drawScope2 = (DrawScope)u;
                drawScope2.getClass();
                DrawScopes.drawRect(drawScope2, color2, 0L, 0L, 0.0f, null, 126);
                DrawScopes.drawRect(drawScope2, ColorsKt.Black, 0L, 0L, ((Number)progressState2.getValue()).floatValue(), null, 118);
                return Unit.INSTANCE;
            }
        }
    }
}
