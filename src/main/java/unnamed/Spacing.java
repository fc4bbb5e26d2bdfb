package unnamed;

/**
 * The search label's padding (ToolbarActionContent 27): start and end, in dp. The first commit's
 * other search labels (ComposeLambdas 0 and 1, LambdaDispatcher 27: the same icon, described
 * "Search", padded with the same mask 10) pass them as 16 and 8.
 */
public final class Spacing {
    public static final float horizontal = 16.0F;
    public static final float vertical = 8.0F;

    private Spacing() {
    }
}
