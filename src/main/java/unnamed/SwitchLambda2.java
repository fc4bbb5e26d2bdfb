package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One function class whose behaviour is fixed by kind at construction. target and flag must be set
 * before invoke, and the type each must have depends on kind.
 */
// Kind 4, the setup options' entrance layer (SetupComponents.applyThemeAnimation), whose caller
// compiles, and kind 1, miuix's checkbox semantics (role 1, Checkbox, its toggleable state, and
// disabled unless enabled), which nothing constructs; kinds 0, 2 and 3 are still in
// src/pending/java/unnamed/SwitchLambda2.java.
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
            case 1: {
                ToggleableState action = (ToggleableState) target;
                boolean enabled = flag;
                SemanticsPropertyReceiver task = (SemanticsPropertyReceiver) arg;
                task.set((SemanticsPropertyKey) SemanticsProperties.INSTANCE.getRole(), ModifierDefaults2.of(1));
                SemanticsPropertiesKt.setToggleableState(task, action);
                // The inactive state is applied only when the flag is false. Otherwise only the
                // two properties above are set.
                if (!enabled) {
                    SemanticsPropertiesKt.disabled(task);
                }
                return Unit.INSTANCE;
            }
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
