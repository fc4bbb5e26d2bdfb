package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp

/**
 * The lyrics image colour page's preview (BitmapDrawer, the page's first item): the rendered
 * image, full width, once there is one. Written from its caller: the first commit has no file for
 * it. The QR code flag it is handed is already in the rendered image's height.
 */
object BitmapViews {
    @JvmStatic
    @Composable
    fun BitmapView(bitmap: Bitmap?, showQrCode: Boolean) {
        bitmap?.let { Image(it.asImageBitmap(), null, Modifier.fillMaxWidth().padding(vertical = 12.dp)) }
    }
}
