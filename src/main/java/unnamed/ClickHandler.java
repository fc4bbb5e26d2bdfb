package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged click lambda; kind 4 runs the captured onClick (a rail label's click); kind 9 is a
 * draw lambda that fills its canvas with color (HeroTileSections.drawSelectableSurface).
 */
public final class ClickHandler implements Function0, Function1 {
    public final int kind;
    public Function0 onClick;
    public long color;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        DrawScopes.drawRoundRect(scope, color, 0L, DrawScopes.size(scope.getDrawContext()), 0L, null, 1.0F, 48);
        return Unit.INSTANCE;
    }
}
