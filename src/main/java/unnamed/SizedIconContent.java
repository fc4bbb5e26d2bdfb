/*
 * Composable icon content that passes params, label, a ColorFilterHolder built from colorValue,
 * and the modifier sized by Dimens.size to tk.f. The kind field, fixed at construction, picks the
 * size: kind 0 uses 26 and any other value uses 28. colorValue, params and label must be set
 * before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SizedIconContent implements Function3 {
   public long colorValue;
   public ImageVector params;
   public String label;
   public final int kind;

   public SizedIconContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      int changed;
      Composer composer;
      Modifier modifier;
      switch (this.kind) {
         case 0:
            modifier = (Modifier)modifierArg;
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            modifier.getClass();
            // When the caller left the modifier bits (changed & 6) at zero, composer.f(modifier)
            // chooses 4 or 2, and that value is merged into changed before the check below.
            if ((changed & 6) == 0) {
               byte dirty;
               if (composer.f(modifier)) {
                  dirty = 4;
               } else {
                  dirty = 2;
               }

               changed |= dirty;
            }

            // (changed & 19) != 18 is false only when, of the bits in 19, exactly those in 18 are
            // set. For example, changed = 18 gives false and changed = 20 gives true.
            if (composer.Q(changed & 1, (changed & 19) != 18)) {
               float size = IconSizes.size;
               float iconSize = (float)26;
               tk.f(this.params, this.label, Dimens.size(modifier, iconSize), new ColorFilterHolder(this.colorValue, 5), composer, 0);
            } else {
               composer.T();
            }

            return Unit.INSTANCE;
         // Every kind other than 0 repeats the same steps with a size of 28.
         default:
            modifier = (Modifier)modifierArg;
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            modifier.getClass();
            if ((changed & 6) == 0) {
               byte dirty;
               if (composer.f(modifier)) {
                  dirty = 4;
               } else {
                  dirty = 2;
               }

               changed |= dirty;
            }

            if (composer.Q(changed & 1, (changed & 19) != 18)) {
               tk.f(this.params, this.label, Dimens.size(modifier, (float)28), new ColorFilterHolder(this.colorValue, 5), composer, 0);
            } else {
               composer.T();
            }

            return Unit.INSTANCE;
      }
   }
}
