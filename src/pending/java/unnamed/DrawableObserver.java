/*
 * Node interface: draw must be implemented, while onDetached defaults to nothing.
 */
package unnamed;

public interface DrawableObserver extends ModifierNodeBase {
    default void onDetached() {
    }

    void draw(ActionTarget scope);
}
