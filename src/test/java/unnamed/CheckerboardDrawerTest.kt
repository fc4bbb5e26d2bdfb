/*
 * Renders a CheckerboardDrawer as the draw-with-cache lambda of a 30 dp box in a real activity
 * with native graphics. It then draws the whole window into a bitmap and samples the centres of
 * the first four cells. The red and black pattern it expects shows that the first colour fills the
 * top-left cell, and that the colours swap both along a row and from one row to the next.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The colour picker's alpha track background: 3 dp squares in the second colour over the first, each row shifted by one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckerboardDrawerTest {
    /**
     * The cast of the drawer to the CacheDrawScope lambda type is unchecked, so its warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun squaresAlternateRowByRow() {
        // setup() takes the activity through create, start and resume, so it has a window to
        // compose into.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val squares = CheckerboardDrawer().also {
            // The colours are handed over as Compose Color's packed value, converted to Long.
            it.primaryColor = Color.Red.value.toLong()
            it.secondaryColor = Color.Black.value.toLong()
        }
        activity.setContent { Box(Modifier.size(30.dp).drawWithCache(squares as CacheDrawScope.() -> DrawResult)) }
        // Idling lets composition, layout and the first draw finish, so the decor view has a size
        // before the bitmap is made.
        ShadowLooper.idleMainLooper()
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The Box sits at the content view's origin, so the content view's window position is the
        // box's top-left pixel.
        val box = IntArray(2).also { activity.findViewById<android.view.View>(android.R.id.content)!!.getLocationInWindow(it) }
        // This is one 3 dp square in pixels, truncated: density 1 gives 3 px, and density 2.625
        // gives 7.875, cut to 7.
        val cell = (3 * activity.resources.displayMetrics.density).toInt()
        // Each sample is taken at a cell's middle, away from its edges: at 3 px cells, column 1
        // and row 1 land 4 px right and 4 px down from the box.
        fun at(column: Int, row: Int) = bitmap.getPixel(box[0] + column * cell + cell / 2, box[1] + row * cell + cell / 2)
        assertEquals(android.graphics.Color.RED, at(0, 0))
        assertEquals(android.graphics.Color.BLACK, at(1, 0))
        assertEquals(android.graphics.Color.BLACK, at(0, 1))
        assertEquals(android.graphics.Color.RED, at(1, 1))
    }
}
