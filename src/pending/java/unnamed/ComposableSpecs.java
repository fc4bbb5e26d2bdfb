package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * All four wrappers are built once at class load and shared. Each gets its own fixed int and
 * false.
 */
// fadeInSpec, fadeOutSpec and expandSpec are in the build: src/main/java/unnamed/ComposableSpecs.java.
public abstract class ComposableSpecs {
    public static final ComposableLambda collapseSpec;

    static {
        SpecIndexLambda collapse = new SpecIndexLambda(24);
        collapseSpec = ComposableLambdaKt.composableLambdaInstance(70916540, false, new Composer.Block(collapse));
    }
}
