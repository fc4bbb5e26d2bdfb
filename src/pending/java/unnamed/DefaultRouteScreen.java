/*
 * Concrete subclass that adds no members, so it behaves exactly as RouteScreenBase.
 */
package unnamed;

public final class DefaultRouteScreen extends RouteScreenBase {
}
