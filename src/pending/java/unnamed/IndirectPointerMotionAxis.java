/*
 * Boxes an int axis value with value semantics: equals compares only the ints, hashCode is that of
 * the int, and toString wraps the value in the class label. So box(1) equals another box(1) even
 * though they are different objects.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IndirectPointerMotionAxis {
    public int value;

    public static final IndirectPointerMotionAxis box(int value) {
        IndirectPointerMotionAxis axis = new IndirectPointerMotionAxis();
        axis.value = value;
        VarHandle.storeStoreFence();
        return axis;
    }

    @Override
    public final boolean equals(Object other) {
        int value = this.value;
        return other instanceof IndirectPointerMotionAxis && value == ((IndirectPointerMotionAxis) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return TextFormat.wrap(value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
