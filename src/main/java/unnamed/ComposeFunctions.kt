package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** foundation's Canvas, as the pull-to-refresh indicator calls it: [draw] over [modifier]'s size. */
object ComposeFunctions {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun drawCanvas(modifier: Modifier, draw: Function1<*, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Canvas(modifier, draw as DrawScope.() -> Unit) }
        tk.J(-1270000012, body, composer).invoke(composer, 1)
    }
}
