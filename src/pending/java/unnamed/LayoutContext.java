/*
 * Interface reporting a size as a long, a direction and a DensityHolder.
 */
package unnamed;

public interface LayoutContext {
    long getSize();

    DirectionMode getLayoutDirection();

    DensityHolder getPainterProvider();
}
