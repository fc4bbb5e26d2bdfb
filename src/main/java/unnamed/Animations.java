/*
 * Wraps compose-animation's infinite transition for the pull-to-refresh indicator.
 * rememberRepeating keeps one transition across recompositions, and animateFloat loops a float on
 * it from initialValue to targetValue under the repeating spec. It returns a State whose value is
 * read each frame.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.State;

/** compose-animation's infinite transition, as the pull-to-refresh indicator calls it. */
public final class Animations {
    public static InfiniteTransition rememberRepeating(Composer composer) {
        return InfiniteTransitionKt.rememberInfiniteTransition("InfiniteTransition", composer, 0, 0);
    }

    public static State<Float> animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec<Float> spec, Composer composer) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, spec, "FloatAnimation", composer, 0, 0);
    }
}
