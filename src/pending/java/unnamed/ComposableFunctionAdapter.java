/*
 * Acts as a restart lambda shared by several composables that take a modifier and a composable
 * lambda. The kind fixed at construction decides which composable invoke calls. Each call passes
 * the captured content and theme, the composer argument, and the stored changed bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposableFunctionAdapter implements Function2 {
   public int changedBits;
   public final int kind;
   public Modifier content;
   public ComposableLambda theme;

   public ComposableFunctionAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The stored changed bits are used, not the second argument. OR-ing in 1 sets the lowest bit
      // before spreadBits transforms the value for the callee.
      int changed = this.changedBits;
      SpecFactory composer = (SpecFactory)composerArg;
      ((Integer)changedArg).intValue();
      switch(this.kind) {
      case 0:
         AppVersionConstants.VersionCard(this.content, this.theme, composer, IntegerRange.spreadBits(changed | 1));
         break;
      case 1:
         AppVersionConstants.VersionRow(this.content, this.theme, composer, IntegerRange.spreadBits(changed | 1));
         break;
      case 2:
         ComposeEffects.EffectBox(this.content, this.theme, composer, IntegerRange.spreadBits(changed | 1));
         break;
      // Kind 3 (the rail item's icon box) is in src/main/java/unnamed/ComposableFunctionAdapter.java.
      case 4:
         Resources2.ResourceRow(this.content, this.theme, composer, IntegerRange.spreadBits(changed | 1));
         break;
      // Every kind without its own case reaches ResourceCard, including negative values.
      default:
         Resources2.ResourceCard(this.content, this.theme, composer, IntegerRange.spreadBits(changed | 1));
      }

      return Unit.INSTANCE;
   }
}
