/*
 * Shared layout node whose INSTANCE uses constructor values 0, 0 and 3. applyLayout calls
 * SpringSpecs.S on result and creator, then result.j().
 */
package unnamed;

public final class DefaultLayoutSpec extends LayoutNodeBase {

    public static final DefaultLayoutSpec INSTANCE = new DefaultLayoutSpec(0, 0, 3);

    public DefaultLayoutSpec(int preHorizontalPaddingDp, int postTabIdleDelayMs, int itemCount) {
        super(preHorizontalPaddingDp, postTabIdleDelayMs, itemCount);
    }

    @Override
    public final void applyLayout(SelectionCursor context, TreeApplier creator, DrawCanvas result, ChangeList params, PagedItemSource data) {
        SpringSpecs.S(result, creator, 0);
        result.j();
    }
}
