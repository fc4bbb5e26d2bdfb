/*
 * Singleton operation, constructed with 0, 0 and 3, whose applyLayout only calls up on the applier
 * and ignores the cursor, canvas, changes and source.
 */
package unnamed;

public final class ProcessOp extends LayoutNodeBase {

    public static final ProcessOp INSTANCE;

    static {
        ProcessOp op = new ProcessOp(0, 0, 3);
        INSTANCE = op;
    }

    @Override
    public final void applyLayout(SelectionCursor cursor, TreeApplier applier, DrawCanvas canvas, ChangeList changes, PagedItemSource source) {
        applier.up();
    }

    public ProcessOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
