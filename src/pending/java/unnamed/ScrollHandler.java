/*
 * Handles a lifecycle event for a given StyleProvider owner.
 */
package unnamed;

public interface ScrollHandler extends LifecycleEventHolder {
    void handle(StyleProvider owner, LifecycleEvent event);
}
