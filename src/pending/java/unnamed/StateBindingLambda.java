/*
 * Single Function1 class whose kind, fixed at construction, selects one of ten branches over a
 * shared MutableState. Some branches store the argument into the state. Others treat the state's
 * value as a Function1 and forward the argument to it. The state field must be set before invoke.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateBindingLambda implements Function1 {
   public MutableState state;
   public final int kind;

   public StateBindingLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      MutableState state = this.state;
      switch (this.kind) {
         case 0:
            // The getClass call throws on a null argument before the state is read. Kinds 0 to 4
            // and 6 to 8 check this way.
            Float fraction = (Float)arg;
            fraction.getClass();
            // The Float goes through the stored function, and the Number result is unboxed. For
            // example, if the state holds x -> 2x, an input of 0.25 returns 0.5.
            return ((Number)((Function1)state.getValue()).invoke(fraction)).floatValue();
         case 1:
            ls0 focus = (ls0)arg;
            focus.getClass();
            // The stored function receives true only when focus.a() is true. Otherwise nothing is
            // called and Unit is returned.
            if (focus.a()) {
               ((Function1)state.getValue()).invoke(Boolean.TRUE);
            }

            return Unit.INSTANCE;
         case 2:
            // Kinds 2 through 5 write the Boolean straight into the state. Kind 5 null-checks
            // through booleanValue instead of getClass.
            Boolean flag2 = (Boolean)arg;
            flag2.getClass();
            state.setValue(flag2);
            return Unit.INSTANCE;
         case 3:
            Boolean flag3 = (Boolean)arg;
            flag3.getClass();
            state.setValue(flag3);
            return Unit.INSTANCE;
         case 4:
            Boolean flag4 = (Boolean)arg;
            flag4.getClass();
            state.setValue(flag4);
            return Unit.INSTANCE;
         case 5:
            Boolean flag5 = (Boolean)arg;
            flag5.booleanValue();
            state.setValue(flag5);
            return Unit.INSTANCE;
         case 6:
            // Kinds 6 through 8 store the cd1 argument in the same way.
            cd1 selection6 = (cd1)arg;
            selection6.getClass();
            state.setValue(selection6);
            return Unit.INSTANCE;
         case 7:
            cd1 selection7 = (cd1)arg;
            selection7.getClass();
            state.setValue(selection7);
            return Unit.INSTANCE;
         case 8:
            cd1 selection8 = (cd1)arg;
            selection8.getClass();
            state.setValue(selection8);
            return Unit.INSTANCE;
         default:
            // Any other kind forwards the hb2 argument, without a null check, to the function held
            // in the state.
            hb2 offset = (hb2)arg;
            ((Function1)state.getValue()).invoke(offset);
            return Unit.INSTANCE;
      }
   }
}
