package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp

/** The lyrics image preview's modifier: the list's width, with room above and below. */
object ImageModifiers {
    @JvmField
    val DEFAULT: Modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)
}

/** foundation's Image(bitmap, null, modifier), as ComposableLambdas.Image hands it on. */
@Composable
fun BitmapImage(bitmap: ImageBitmap, modifier: Modifier) = Image(bitmap, null, modifier)
