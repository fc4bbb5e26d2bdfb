/*
 * Node that registers itself with the registry while attached, leaves its removal to the registry
 * on detach, and stores each new text layout in textLayoutState.
 */
package unnamed;

public final class TextInputModifierNode extends ModifierNode implements PointerInput, FocusAware {
    public TextInputHolder inputRegistry;
    public PlayerState textFieldState;
    public TextFieldStyle textFieldStyle;
    public LazyValue textLayoutState;

    @Override // unnamed.ModifierNode
    public final void onAttach() {
        TextInputHolder textInputHolder = this.inputRegistry;
        if (textInputHolder.modifierNode != null) {
            // A second node is reported but still replaces the first.
            Logger3.reportError("Expected textInputModifierNode to be null");
        }
        textInputHolder.modifierNode = this;
    }

    @Override // unnamed.ModifierNode
    public final void onDetach() {
        this.inputRegistry.detachModifier(this);
    }

    @Override
    public final void onTextLayout(LayoutNodeBase2 textLayoutResult) {
        this.textLayoutState.setValue(textLayoutResult);
    }
}
