/*
 * Moves Android view focus for a focus node. In mode 0, if the node's view holds no focus, it asks
 * that view to take focus in the direction encoded by box.index. The request carries the currently
 * focused bounds, mapped into the view's coordinates. It sets box.changed when the request fails.
 * Other modes only look up the view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusScrollRequester implements Function1 {
    public FocusNode focusTarget;
    public final int mode;

    public FocusScrollRequester(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        FocusNode focusTarget = this.focusTarget;
        ValueBox box = (ValueBox) obj;
        switch (mode) {
            case 0:
                View view = AodStatus.findView(focusTarget);
                // A view that already has or contains focus is left alone, and box is not touched.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusOwner focusOwner = ((AndroidOwnerView) NodeChainUtils.ownerOf(focusTarget)).getFocusOwner();
                    View rootView = BitmapFactory2.rootViewOf(focusTarget);
                    Integer direction = FocusUtils.toFocusDirection(box.index);
                    // Example: root at screen y 100, view at y 300 and focused top 350 give a rect
                    // top of 350 + 100 - 300 = 150.
                    int[] root = new int[2];
                    rootView.getLocationOnScreen(root);
                    int[] current = new int[2];
                    view.getLocationOnScreen(current);
                    FocusTargetNode focusTargetNode = AlertDialog.findFocusedTarget(((FocusOwnerImpl) focusOwner).rootTarget);
                    ItemId bounds;
                    // With no focused target the rect stays null, and the request runs without a
                    // previously focused area.
                    if (focusTargetNode != null) {
                        bounds = AlertDialog.focusBounds(focusTargetNode);
                    } else {
                        bounds = null;
                    }
                    // focused bounds translated from the root view into this view's coordinates
                    Rect rect = bounds != null
                            ? new Rect((int) bounds.left + root[0] - current[0],
                            (int) bounds.top + root[1] - current[1],
                            (int) bounds.right + root[0] - current[0],
                            (int) bounds.bottom + root[1] - current[1])
                            : null;
                    // A false return marks the box changed; success leaves it as it was.
                    if (!FocusUtils.requestFocusInDirection(view, direction, rect)) {
                        box.changed = true;
                    }
                }
                return Unit.INSTANCE;
            default:
                AodStatus.findView(focusTarget);
                return Unit.INSTANCE;
        }
    }
}
