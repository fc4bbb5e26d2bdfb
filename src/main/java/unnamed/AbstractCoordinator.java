/*
 * Declares an abstract type extending ComponentBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractCoordinator extends ComponentBase {
}
