package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * The status tiles' colours as HeroTileSections.drawTileWithIcon reads them: the animated container
 * and content colours, and the secondary content colour.
 */
class ColorScheme(
    @JvmField val animatedContainer: State<Color>,
    @JvmField val animatedContent: State<Color>,
    private val secondaryContent: Color,
) {
    fun contentColor(): Long = secondaryContent.value.toLong()
}

/** The local that hands the tiles their ColorScheme; nothing in the first commit provides one. */
object ContentColorKey {
    @JvmField
    val localColors = staticCompositionLocalOf<ColorScheme> { error("No tile ColorScheme provided") }
}

/** The warning tile's icon (HeroTileSections.drawWarningStatus): a triangle with a bar, over buildVectorIcon's dot. */
object HeroTileIcons {
    @JvmField
    val warningIcon: Lazy<ImageVector> = lazy {
        HeroTileSections.buildVectorIcon("Warning", { path: PathBuilder ->
            path.moveTo(12f, 3f)
            path.lineTo(22f, 20f)
            path.lineTo(2f, 20f)
            path.close()
            path.moveTo(12f, 9f)
            path.lineTo(12f, 14f)
        }, 17f)
    }
}
