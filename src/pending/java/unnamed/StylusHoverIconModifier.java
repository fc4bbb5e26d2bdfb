/*
 * Pointer hover-icon node for stylus input. It accepts node types 3 and 4 only, and when attached
 * it puts the icon into the pointer icon service.
 */
package unnamed;

public final class StylusHoverIconModifier extends HoverIconModifierNode {
    public StylusHoverIconModifier(PointerIconSpec icon, NodeOwner owner) {
        super(icon, owner);
    }

    @Override
    public final Object getNodeName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    @Override
    public final boolean isAllowedNodeType(int i) {
        return i == 3 || i == 4;
    }

    @Override
    public final void onAttach(HoverIcon icon) {
        // The service is looked up from this node's position; if none is provided, attaching does
        // nothing.
        HoverIconService service = (HoverIconService) AodStatus.currentValueOf(this, ResourceKeys.POINTER_ICON_SERVICE);
        if (service != null) {
            ((HoverIconServiceImpl) service).icon = icon;
        }
    }
}
