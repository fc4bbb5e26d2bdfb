/*
 * HyperLyricUtil subclass built with 0 whose bounds come from holder.d(), so holder must be
 * assigned before getBounds is called.
 */
package unnamed;

public final class BoundsHolder extends HyperLyricUtil {
    public BrushHolder holder;

    @Override
    public final ItemId getBounds() {
        return holder.d();
    }

    public BoundsHolder() {
        super(0);
    }
}
