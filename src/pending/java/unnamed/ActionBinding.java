/*
 * Modifier node that hands argument to callback on attach and hands null on detach, so the
 * callback holds a value only while attached.
 */
package unnamed;

public final class ActionBinding extends ModifierNode {
    public ActionCallback callback;
    public ActionArgument argument;

    @Override
    public final void onAttach() {
        this.callback.invoke(this.argument);
    }

    @Override
    public final void onDetach() {
        this.callback.invoke(null);
    }
}
