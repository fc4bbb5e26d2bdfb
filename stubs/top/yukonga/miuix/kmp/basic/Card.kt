// Stand-in for miuix's Card (top.yukonga.miuix.kmp, not served): a rounded, filled Column on
// material3's colour scheme; only what the settings screens call.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CardColors(val color: Color, val contentColor: Color)

object CardDefaults {
    @Composable
    @JvmName("defaultColors")
    fun defaultColors(
        color: Color = MaterialTheme.colorScheme.surfaceContainer,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
    ): CardColors = CardColors(color, contentColor)
}

@Composable
@JvmName("Card")
fun Card(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 16.dp,
    insideMargin: PaddingValues = PaddingValues(0.dp),
    colors: CardColors = CardDefaults.defaultColors(),
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.clip(RoundedCornerShape(cornerRadius)).background(colors.color).padding(insideMargin)) {
        CompositionLocalProvider(LocalContentColor provides colors.contentColor) { content() }
    }
}
