/*
 * Null-checks its argument, then calls target.trigger() and returns Unit. Both variants behave the
 * same, so the constructor value only picks between identical branches. A null target throws
 * NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SimpleActionHandler implements Function1 {
   public ActionTarget target;
   public final int variant;

   public SimpleActionHandler(int i) {
      this.variant = i;
   }

   @Override
   public final Object invoke(Object object) {
      int i = this.variant;
      ActionTarget actionTarget = this.target;
      gj0 scope = (gj0)object;
      switch (i) {
         case 0:
            scope.getClass();
            actionTarget.trigger();
            return Unit.INSTANCE;
         default:
            scope.getClass();
            actionTarget.trigger();
            return Unit.INSTANCE;
      }
   }
}
