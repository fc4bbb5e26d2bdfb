/*
 * Replays a saved enabled flag and Modifier into one of two composables, picked by kind, as a
 * two-argument function of Composer and changed flags; the result is always Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class FadeInvoker implements Function2 {
   public boolean enabled;
   public Modifier modifier;
   public final int kind;

   public FadeInvoker(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Kind 0 shows BatteryOptimizationPrompt and every other kind shows SetupCheck; both
      // branches pass spreadBits(1) and use the incoming changed value only for its null check.
      switch (this.kind) {
         case 0: {
            boolean enabled = this.enabled;
            Modifier modifier = this.modifier;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            SetupComposables.BatteryOptimizationPrompt(enabled, modifier, composer, LyricSettingsUtils.spreadBits(1));
            return Unit.INSTANCE;
         }
         default: {
            boolean enabled = this.enabled;
            Modifier modifier = this.modifier;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            SetupComponents.SetupCheck(enabled, modifier, composer, LyricSettingsUtils.spreadBits(1));
            return Unit.INSTANCE;
         }
      }
   }
}
