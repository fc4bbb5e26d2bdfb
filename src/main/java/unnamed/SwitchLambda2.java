package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One function class whose behaviour is fixed by kind at construction. target and flag must be set
 * before invoke, and the type each must have depends on kind.
 */
// Kind 4, the setup options' entrance layer (SetupComponents.applyThemeAnimation), whose caller
// compiles; kinds 0 to 3 are still in src/pending/java/unnamed/SwitchLambda2.java.
public final class SwitchLambda2 implements Function1 {
    public final int kind;

    public Object target;
    public boolean flag;

    public SwitchLambda2(int which) {
        this.kind = which;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            // Kind 4 and any other unlisted kind take this branch.
            default: /* 4 */ {
                Animatable progressAnimatable = (Animatable) target;
                boolean recycling = flag;
                GraphicsLayerScope scope = (GraphicsLayerScope) arg;
                float progress = ((Number) progressAnimatable.getValue()).floatValue();
                if (recycling) {
                    scope.setAlpha(progress);
                    // The offset slides from -12 density units at progress 0 to 0 at progress 1.
                    // For example, progress 0.5 at density 2 gives -12.
                    scope.setTranslationY(scope.getDensity() * 12.0f * -(1.0f - progress));
                } else {
                    SetupComponents.applyFadeScale(scope, progress);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
