package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * The status card's icons (InfoCardContent kind 0), which the first commit does not hold: plain
 * placeholder shapes, one each, a disc for success, a square for an error, a triangle for a warning.
 */
object AppIcons {
    private val success by lazy { icon("success") { moveTo(12f, 3f); arcToRelative(9f, 9f, 0f, true, true, 0f, 18f); arcToRelative(9f, 9f, 0f, true, true, 0f, -18f); close() } }

    @JvmField
    val error: Lazy<ImageVector> = lazy { icon("error") { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() } }

    @JvmField
    val warning: Lazy<ImageVector> = lazy { icon("warning") { moveTo(12f, 3f); lineTo(22f, 21f); lineTo(2f, 21f); close() } }

    @JvmStatic
    fun success(): ImageVector = success

    private fun icon(name: String, path: PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .addPath(PathBuilder().apply(path).nodes, fill = SolidColor(Color.Black))
            .build()
}
