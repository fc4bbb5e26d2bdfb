/*
 * Writes a value's string form into a TextTarget, passing the flag fixed at construction.
 */
package unnamed;

public final class BoundTextSetter extends HyperLyricUtil {
    public final boolean enabled;

    @Override
    public final void apply(TextTarget state, Object value) {
        // Null values leave the target untouched.
        if (value == null) {
            return;
        }
        state.set(value.toString(), null, this.enabled);
    }

    public BoundTextSetter(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }
}
