/*
 * Holds one shared scale built with 1 on both axes.
 */
package unnamed;

public abstract class ScaleConstants {
    public static final ScaleValue UNIT_SCALE = ContainerKt.createScale(1.0f, 1.0f);
}
