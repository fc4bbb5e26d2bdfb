/*
 * Modifier node that forwards size changes to onChange as a boxed value. It skips any size equal
 * to the last one recorded.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeChangeNode extends ModifierNode implements SizeChangeListener {
    public Function1 onChange;
    public long currentSize;

    @Override
    public final boolean shouldUpdate() {
        return true;
    }

    @Override
    public final void updateSize(long size) {
        if (!PackedIntPair.areEqual(this.currentSize, size)) {
            this.onChange.invoke(PackedIntPair.box(size));
            // Stored only after the callback returns, so if onChange throws, the same size is
            // reported again next time.
            this.currentSize = size;
        }
    }
}
