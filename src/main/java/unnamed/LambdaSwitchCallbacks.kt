package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/*
 * The custom font colour dialog's callbacks (LambdaSwitchFunction 0 builds them); the first commit
 * has neither class.
 */

/** Kind 2: the picker's change, stored as the packed colour in [firstCapture] (the dialog's colour state). */
class LambdaSwitchUnaryFunction(@JvmField val kind: Int) : Function1<Any?, Unit> {
  @JvmField var firstCapture: Any? = null

  override fun invoke(p1: Any?) {
    (firstCapture as MutableIntState).intValue = (p1 as Color).toArgb()
  }
}

/** Kind 6: OK hands the picked colour ([thirdCapture]) to [firstCapture] and closes through [secondCapture]. */
class LambdaSwitchAction(@JvmField val kind: Int) : Function0<Unit> {
  @JvmField var firstCapture: Any? = null
  @JvmField var secondCapture: Any? = null
  @JvmField var thirdCapture: Any? = null

  @Suppress("UNCHECKED_CAST")
  override fun invoke() {
    (firstCapture as Function1<Any?, Any?>).invoke((thirdCapture as MutableIntState).intValue)
    (secondCapture as Function0<Any?>).invoke()
  }
}
