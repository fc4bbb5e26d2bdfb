/*
 * Runs one of two deferred steps on its owner node, chosen by kind. Kind 0 makes the owner
 * dispatchDraw with its drawContext and rootSize, and throws NullPointerException first if
 * drawContext is null. Any other kind calls onDeferredUpdate on the owner's nextNode and does
 * nothing when nextNode is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
   public LayoutNodeBase2 owner;
   public final int kind;

   public DeferredAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      LayoutNodeBase2 node = this.owner;
      Unit result;
      DrawSurface drawContext;
      LayoutNodeBase2 nextNode;
      switch (kind) {
         case 0:
            drawContext = node.drawContext;
            drawContext.getClass();
            node.dispatchDraw(drawContext, node.rootSize);
            result = Unit.INSTANCE;
            break;
         default:
            nextNode = node.nextNode;
            if (nextNode != null) {
               nextNode.onDeferredUpdate();
            }

            result = Unit.INSTANCE;
      }

      return result;
   }
}
