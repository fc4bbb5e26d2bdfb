/*
 * A LayoutNodeBase whose layout step only calls Preconditions.validate on canvas and changes;
 * DEFAULT_SPEC is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class FallbackMotionSpec extends LayoutNodeBase {
    public static final FallbackMotionSpec DEFAULT_SPEC = new FallbackMotionSpec(0, 0, 3);

    public FallbackMotionSpec(int delegate, int reverseScrollSign, int flags) {
        super(delegate, reverseScrollSign, flags);
    }

    @Override
    public final void applyLayout(SelectionCursor selectionCursor, TreeApplier applier, DrawCanvas canvas, ChangeList changes, PagedItemSource itemSource) {
        Preconditions.validate(canvas, changes);
    }
}
