/*
 * Reports the node's view as focusable only while the node is attached and the view holds
 * focusable content, and sets the focused rect from its focused descendant, relative to that view.
 */
package unnamed;

import android.view.View;

public final class FocusAccessibilityDelegate extends ModifierNode implements TextEventListener {
   @Override
   public final void dispatchEvent(FocusPropertySet properties) {
      View view = AodStatus.requireView(this);
      properties.setCanFocus(node.attached && AodStatus.requireView(this).hasFocusable());
      View focusedChild = view.findFocus();
      if (focusedChild != null) {
         properties.setFocusedRect(FocusUtils.getRelativeBounds(focusedChild, view));
      }
   }
}
