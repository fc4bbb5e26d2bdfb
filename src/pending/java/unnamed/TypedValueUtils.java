/*
 * Reads a measurable's parent data and yields its a value when that data is an a03, or 0 when it
 * is absent or of another type.
 */
package unnamed;

public abstract class TypedValueUtils {
    public static final a03 getHolder(MeasurableNode measurable) {
        Object parentData = measurable.getParentData();
        return parentData instanceof a03 ? ((a03)parentData) : null;
    }

    public static final float getValueOrZero(a03 holder) {
        return holder == null ? 0.0f : holder.a;
    }
}
