/*
 * Forwards pause and resume to a controller looked up from the attached text input modifier node;
 * with no node or no controller found, both do nothing.
 */
package unnamed;

public abstract class TextInputHolder implements RenderCallback {
    public TextInputModifierNode modifierNode;

    @Override
    public final void pause() {
        TextInputModifierNode node = this.modifierNode;
        if (node != null) {
            // The lookup result is cast to LifecycleDelegate and then to DelegatingController, so
            // a result of another type throws ClassCastException.
            LifecycleDelegate delegate = (LifecycleDelegate) AodStatus.lookup(node, ResourceKeys.controllerKey);
            if (delegate != null) {
                ((DelegatingController) delegate).onPause();
            }
        }
    }

    @Override
    public final void resume() {
        TextInputModifierNode node = this.modifierNode;
        if (node != null) {
            LifecycleDelegate delegate = (LifecycleDelegate) AodStatus.lookup(node, ResourceKeys.controllerKey);
            if (delegate != null) {
                ((DelegatingController) delegate).onResume();
            }
        }
    }

    public final void detachModifier(TextInputModifierNode textInputModifierNode) {
        TextInputModifierNode current = this.modifierNode;
        // Compares by reference: a mismatch is only logged, and the field is cleared either way.
        if (!(current == textInputModifierNode)) {
            Logger3.error("Expected textInputModifierNode to be " + textInputModifierNode + " but was " + current);
        }
        this.modifierNode = null;
    }
}
