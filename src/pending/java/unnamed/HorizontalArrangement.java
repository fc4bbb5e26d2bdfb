/*
 * Contract for arranging items along a row with a density scope, an int, two int arrays and a
 * layout direction; implementations that don't override getSpacing report 0.
 */
package unnamed;

public interface HorizontalArrangement {
    void arrange(DensityScope2 densityScope, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2);

    default float getSpacing() {
        return 0.0f;
    }
}
