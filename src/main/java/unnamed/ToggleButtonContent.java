package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Variant 0 passes cb0.j and any other variant cb0.h (RefreshCardContent's) to a clickable card
 * (uk.i); both cards open the one-tap refresh with SystemUI picked (ActionThunk 5, the main
 * screen's same action; the first commit's ToggleAction 1 and 0 here).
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
      Object empty = AnimationDefaults2.sharedPool;
      AppFilterState state = this.state;
      AnimatedVisibilityScope scope = (AnimatedVisibilityScope)object;
      Composer composer = (Composer)object2;
      ((Integer)object3).getClass();
      switch (i) {
         case 0: {
            scope.getClass();
            boolean zChanged = composer.changed(state);
            Object object4 = composer.rememberedValue();
            // A new action is built only when composer.changed(state) is true or the remembered slot
            // still holds AnimationDefaults2.sharedPool. Otherwise the stored one is reused.
            if (zChanged || object4 == empty) {
               ActionThunk action = new ActionThunk(5);
               object4 = action;
               action.target = state;
               action.flag = true;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(object4);
            }

            ContainerKt.clickableCard(null, 0f, null, null, null, false, (Function0)object4, null, RefreshCardContent.j, composer, 12582912, 0x1f);
            return Unit.INSTANCE;
         }
         default: {
            scope.getClass();
            boolean zChanged = composer.changed(state);
            Object object4 = composer.rememberedValue();
            if (zChanged || object4 == empty) {
               ActionThunk action = new ActionThunk(5);
               object4 = action;
               action.target = state;
               action.flag = true;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(object4);
            }

            ContainerKt.clickableCard(null, 0f, null, null, null, false, (Function0)object4, null, RefreshCardContent.h, composer, 12582912, 0x1f);
            return Unit.INSTANCE;
         }
      }
   }
}
