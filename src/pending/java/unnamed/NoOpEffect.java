/*
 * A Resources2 whose apply does nothing, shared through the EMPTY constant.
 */
package unnamed;

public final class NoOpEffect extends Resources2 {
    public static final NoOpEffect EMPTY = new NoOpEffect();

    @Override
    public final void apply() {
    }
}
