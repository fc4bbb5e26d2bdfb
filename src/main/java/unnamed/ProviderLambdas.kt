package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp

/**
 * The setup mode cards' icons (placeholders, one solid shape each in the content colour): a wide
 * capsule for the hyper island, a small pill at the top for the dynamic island, a round disc for
 * Apple Music only.
 */
object ProviderLambdas {
    private val hyperIsland: @Composable () -> Unit = { ModeGlyph(0.9f, 0.45f, 0.28f) }
    private val dynamicIsland: @Composable () -> Unit = { ModeGlyph(0.6f, 0.26f, 0.1f) }
    private val appleMusicOnly: @Composable () -> Unit = { ModeGlyph(0.7f, 0.7f, 0.15f) }

    @JvmField val FIRST = hyperIsland as ComposableLambda
    @JvmField val SECOND = dynamicIsland as ComposableLambda
    @JvmField val THIRD = appleMusicOnly as ComposableLambda
}

@Composable
private fun ModeGlyph(width: Float, height: Float, top: Float) {
    val color = LocalContentColor.current
    Canvas(Modifier.size(24.dp)) {
        drawRoundRect(
            color, Offset(size.width * (1 - width) / 2, size.height * top), Size(size.width * width, size.height * height),
            CornerRadius(size.height * height / 2),
        )
    }
}
