/*
 * Declares two checks on a PointerSample and a resolve step that gives a PointerResult.
 */
package unnamed;

public interface PointerFilter {
    boolean matches(PointerSample event);

    boolean accepts(PointerSample event);

    PointerResult resolve(FilterConstraints constraints);
}
