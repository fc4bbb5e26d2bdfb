package unnamed

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import kotlin.math.roundToInt

/**
 * A settings row's composable slot, by kind; only 24, SettingsPanelLambda 0's bottom action, is
 * constructed: the island width limit's slider over the row's width (capturedFirst), which the row's
 * value shows while it moves, and the width handed to capturedSecond when the drag ends.
 */
class ProbeConfig(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @JvmField var capturedFirst: Any? = null
    @JvmField var capturedSecond: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val width = capturedFirst as MutableIntState
        val onWidthChange = capturedSecond as (Any?) -> Any?
        val body: @Composable () -> Unit = {
            Slider(width.intValue.toFloat(), { width.intValue = it.roundToInt() }, Modifier.padding(top = 8.dp),
                valueRange = 100f..1080f, onValueChangeFinished = { onWidthChange(width.intValue) })
        }
        tk.J(-1799640506 + kind, body, composer as Composer).invoke(composer, 1)
        return Unit
    }
}
