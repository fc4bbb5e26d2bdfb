/*
 * Extends ValueState with an accessor that returns a PaletteSpec.
 */
package unnamed;

public interface ColorProvider extends ValueState {
    PaletteSpec getPalette();
}
