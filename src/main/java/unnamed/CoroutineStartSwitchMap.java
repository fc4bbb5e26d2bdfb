/*
 * Maps each CoroutineStart ordinal to case numbers 1 to 4 (DEFAULT, ATOMIC, UNDISPATCHED, LAZY)
 * for switch statements. If a constant is missing at run time, the caught NoSuchFieldError leaves
 * its entry at 0.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public abstract class CoroutineStartSwitchMap {
   public static final int[] $SwitchMap$kotlinx$coroutines$CoroutineStart;

   static {
      int[] ordinals = new int[CoroutineStart.values().length];
      try {
         ordinals[CoroutineStart.DEFAULT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[CoroutineStart.ATOMIC.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[CoroutineStart.LAZY.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$kotlinx$coroutines$CoroutineStart = ordinals;
   }
}
