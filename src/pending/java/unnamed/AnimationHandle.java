/*
 * Marker interface: a Disposable that adds no methods of its own.
 */
package unnamed;

public interface AnimationHandle extends Disposable {
}
