package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Variant 0 builds ToggleAction(1) and passes cb0.j; any other variant builds ToggleAction(0) and
 * passes cb0.h.
 */
public final class ToggleButtonContent implements Function3 {
   public AppFilterState state;
   public final int variant;

   public ToggleButtonContent(int i) {
      this.variant = i;
   }

   @Override
   public final Object invoke(Object object, Object object2, Object object3) {
      int i = this.variant;
      x9 empty = AnimationDefaults2.sharedPool;
      AppFilterState state = this.state;
      uc scope = (uc)object;
      Composer composer = (Composer)object2;
      ((Integer)object3).getClass();
      switch (i) {
         case 0: {
            scope.getClass();
            boolean zChanged = composer.f(state);
            Object object4 = composer.L();
            // A new action is built only when composer.f(state) is true or the remembered slot
            // still holds AnimationDefaults2.sharedPool. Otherwise the stored one is reused.
            if (zChanged || object4 == empty) {
               ToggleAction action = new ToggleAction(1);
               object4 = action;
               action.state = state;
               VarHandle.storeStoreFence();
               composer.i0(object4);
            }

            uk.i((Function0)object4, cb0.j, composer, 12582912);
            return Unit.INSTANCE;
         }
         default: {
            scope.getClass();
            boolean zChanged = composer.f(state);
            Object object4 = composer.L();
            if (zChanged || object4 == empty) {
               ToggleAction action = new ToggleAction(0);
               object4 = action;
               action.state = state;
               VarHandle.storeStoreFence();
               composer.i0(object4);
            }

            uk.i((Function0)object4, cb0.h, composer, 12582912);
            return Unit.INSTANCE;
         }
      }
   }
}
