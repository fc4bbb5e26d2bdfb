/*
 * Holds one shared EmptyMarker2, built with the argument 21 once when the class initializes.
 */
package unnamed;

public abstract class Defaults3 {
    public static final EmptyMarker2 DEFAULT_SPEC;

    static {
        DEFAULT_SPEC = new EmptyMarker2(21);
    }
}
