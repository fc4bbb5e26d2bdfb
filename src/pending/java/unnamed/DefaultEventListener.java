/*
 * Lifecycle listener whose create, start and destroy callbacks do nothing by default, so
 * implementers override only those they need.
 */
package unnamed;

public interface DefaultEventListener extends LifecycleEventHolder {
    default void onCreate(StyleProvider owner) {
    }

    default void onStart(StyleProvider owner) {
    }

    default void onDestroy(StyleProvider owner) {
    }
}
