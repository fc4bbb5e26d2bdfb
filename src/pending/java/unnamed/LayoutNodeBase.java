/*
 * Base for layout nodes with fixed X and Y padding; subclasses supply applyLayout, and getPolicy
 * returns null unless overridden.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class LayoutNodeBase {
    public final int paddingX;
    public final int paddingY;

    /**
     * Mask bit 1 zeroes the first value and bit 2 the second: (5, 7, 2) gives 5 and 0.
     */
    public LayoutNodeBase(int i, int i2, int i3) {
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }

    public LayoutNodeBase(int i, int i2) {
        this.paddingX = i;
        this.paddingY = i2;
    }

    public abstract void applyLayout(SelectionCursor cursor, TreeApplier applier, DrawCanvas canvas, ChangeList changes, PagedItemSource linkedAdapter);

    public ParameterLabel getPolicy(SelectionCursor cursor) {
        return null;
    }

    @Override
    public final String toString() {
        String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        // A class without a simple name, such as an anonymous one, prints as an empty string.
        return simpleName == null ? "" : simpleName;
    }
}
