package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * compose-animation's animate*AsState in the shapes R8 left (sb.b, sb.a, sc3.a,
 * AnimationSupport.animateFloatAsState): the visibility threshold and an always-null finished
 * listener were dropped; they go back in, so the callers' flags still fit the served functions.
 */
public final class AnimationStates {
    private AnimationStates() {
    }

    public static State animateFloatAsState(float targetValue, AnimationSpec animationSpec, String label,
            Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01F, label, null, composer, changed,
                defaults);
    }

    public static State animateDpAsState(float targetValue, AnimationSpec animationSpec, String label,
            Function1 finishedListener, Composer composer, int changed, int defaults) {
        return AnimationBridges.animateDpAsState(targetValue, animationSpec, label, finishedListener, composer, changed,
                defaults);
    }

    public static State animateColorAsState(long targetValue, AnimationSpec animationSpec, String label,
            Composer composer, int changed, int defaults) {
        return AnimationBridges.animateColorAsState(targetValue, animationSpec, label, null, composer, changed,
                defaults | 8);
    }
}
