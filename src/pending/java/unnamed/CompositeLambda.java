/*
 * Function2 that takes a Composer and calls ComposeEffects.applyEffect with key, time and
 * spreadBits(flags | 1). Both kind branches make exactly the same call, and the integer argument
 * is only unboxed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositeLambda implements Function2 {
  public int key;
  public long time;
  public int flags;
  public final int kind;

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is always set in the value passed to spreadBits, whatever flags holds.
        ComposeEffects.applyEffect(this.key, LyricSettingsUtils.spreadBits(this.flags | 1), this.time, composer);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeEffects.applyEffect(this.key, LyricSettingsUtils.spreadBits(this.flags | 1), this.time, composer2);
        return Unit.INSTANCE;
      }
    }
  }

  public CompositeLambda(int i) {
    this.kind = i;
  }
}
