/*
 * Gives direction-aware leading and trailing sizes, plus a gap and a factor.
 */
package unnamed;

public interface DimensionProvider {
    float getLeading(LayoutDirection layoutDirection);

    float getTrailing(LayoutDirection layoutDirection);

    float getGap();

    float getFactor();
}
