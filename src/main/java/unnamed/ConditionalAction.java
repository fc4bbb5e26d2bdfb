/*
 * Runs action only while enabled is true; variant changes nothing, because both switch branches do
 * the same thing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
   public final int variant;
   public boolean enabled;
   public Function0 action;

   public ConditionalAction(int i) {
      this.variant = i;
   }

   @Override
   public final Object invoke() {
      int i = this.variant;
      switch (i) {
         case 0:
            // action is read even when disabled but invoked only when enabled, so a null action
            // throws NullPointerException only once enabled is true.
            boolean bl = this.enabled;
            Function0 function0 = this.action;
            if (bl) {
               function0.invoke();
            }

            return Unit.INSTANCE;
         default:
            bl = this.enabled;
            function0 = this.action;
            if (bl) {
               function0.invoke();
            }

            return Unit.INSTANCE;
      }
   }
}
