/*
 * Singleton operation, constructed with 0, 2 and 1, whose applyLayout reads a Function1 from
 * cursor argument 0 and applies it to the ApplyScope at argument 1. The applier, canvas, changes
 * and source go unused.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorPassOp extends LayoutNodeBase {
    public static final ColorPassOp INSTANCE = new ColorPassOp(0, 2, 1);

    @Override
    public final void applyLayout(SelectionCursor cursor, TreeApplier applier, DrawCanvas canvas, ChangeList changes, PagedItemSource source) {
        Function1 block = (Function1) cursor.arg(0);
        ApplyScope scope = (ApplyScope) cursor.arg(1);
        block.invoke(scope);

    }

    public ColorPassOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
