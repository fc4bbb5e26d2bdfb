/*
 * Slider state backed by Compose snapshot state. It holds two float states, a boolean isLocked
 * flag that starts false, and a plain maxValue. Saver builds list-based save and restore from two
 * helper functions. getFraction divides the value state by maxValue, so maxValue 200 with a value
 * of 50 gives 0.25.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;

import kotlin.ranges.RangesKt;

public final class RangeSliderState {
  public static final Saver Saver = ListSaverKt.listSaver(new ContextFoldFunction(7), new ConverterFunction(5));
  public final MutableFloatState lowerRange;
  public float maxValue;
  public final MutableState isLocked;
  public final MutableFloatState valueState;

  public RangeSliderState(float maxValue, float lowerRange, float value) {
    this.maxValue = maxValue;
    this.lowerRange = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    this.isLocked = SpringSpecs.stateOf(Boolean.FALSE);
    this.valueState = PrimitiveSnapshotStateKt.mutableFloatStateOf(lowerRange);
  }

  public final float getFraction() {
    // Returns 0 instead of dividing by zero when maxValue is 0.
    if (this.maxValue == 0.0f) {
      return 0.0f;
    }
    return this.valueState.getFloatValue() / this.maxValue;
  }

  public final void setValue(float value) {
    float maxValue = RangesKt.coerceIn(value, this.maxValue, 0.0f);
    this.valueState.setFloatValue(maxValue);
  }
}
