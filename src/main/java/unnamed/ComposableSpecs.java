/*
 * Creates four shared composable lambdas once, at class load, each with its own fixed integer key
 * and the tracked flag false, and each wrapping a Composer.Block around its content. Three wrap
 * SpecLambdas constants; the last wraps a SpecIndexLambda built with 24.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSpecs {
    public static final ComposableLambda fadeInSpec;
    public static final ComposableLambda fadeOutSpec;
    public static final ComposableLambda expandSpec;
    public static final ComposableLambda collapseSpec;

    static {
        SpecLambdas fadeIn = SpecLambdas.FADE_IN;
        fadeInSpec = ComposableLambdaKt.composableLambdaInstance(-719118500, false, new Composer.Block(fadeIn));

        SpecLambdas fadeOut = SpecLambdas.FADE_OUT;
        fadeOutSpec = ComposableLambdaKt.composableLambdaInstance(986596435, false, new Composer.Block(fadeOut));

        SpecLambdas expand = SpecLambdas.EXPAND;
        expandSpec = ComposableLambdaKt.composableLambdaInstance(-274211692, false, new Composer.Block(expand));

        SpecIndexLambda collapse = new SpecIndexLambda(24);
        collapseSpec = ComposableLambdaKt.composableLambdaInstance(70916540, false, new Composer.Block(collapse));
    }
}
