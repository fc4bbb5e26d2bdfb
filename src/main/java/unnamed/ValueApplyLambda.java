/*
 * Function2 that takes a Composer and calls SetupComponents.SetupSteps with the stored flags,
 * index and modifier. Its integer argument is only unboxed, and LyricSettingsUtils.spreadBits(1)
 * is passed as the last value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ValueApplyLambda implements Function2 {
  public int flags;
  public int index;
  public Modifier modifier;

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    SetupComponents.SetupSteps(this.flags, this.index, this.modifier, composer, LyricSettingsUtils.spreadBits(1));
    return Unit.INSTANCE;
  }
}
