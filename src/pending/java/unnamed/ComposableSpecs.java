package unnamed;

/**
 * All four wrappers are built once at class load and shared. Each gets its own fixed int and
 * false.
 */
public abstract class ComposableSpecs {
    public static final ComposableLambda5 fadeInSpec;
    public static final ComposableLambda5 fadeOutSpec;
    public static final ComposableLambda5 expandSpec;
    public static final ComposableLambda5 collapseSpec;

    static {
        SpecLambdas fadeIn = SpecLambdas.FADE_IN;
        fadeInSpec = new ComposableLambda5(-719118500, false, fadeIn);

        SpecLambdas fadeOut = SpecLambdas.FADE_OUT;
        fadeOutSpec = new ComposableLambda5(986596435, false, fadeOut);

        SpecLambdas expand = SpecLambdas.EXPAND;
        expandSpec = new ComposableLambda5(-274211692, false, expand);

        SpecIndexLambda collapse = new SpecIndexLambda(24);
        collapseSpec = new ComposableLambda5(70916540, false, collapse);
    }
}
