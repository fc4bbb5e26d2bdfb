// Stand-in for miuix's TextButton and its ButtonDefaults colours (top.yukonga.miuix.kmp.basic, not
// served): a rounded, filled button with one line of text; only what the screens call.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

class TextButtonColors(val color: Color, val textColor: Color) {
    companion object {
        /** From packed Color values, for Java callers. */
        @JvmStatic
        fun of(color: Long, textColor: Long): TextButtonColors = TextButtonColors(Color(color.toULong()), Color(textColor.toULong()))
    }
}

object ButtonDefaults {
    @Composable
    fun textButtonColors(): TextButtonColors =
        TextButtonColors(MiuixTheme.colorScheme.secondaryContainer, MiuixTheme.colorScheme.onSecondaryContainer)

    @Composable
    fun textButtonColorsPrimary(): TextButtonColors =
        TextButtonColors(MiuixTheme.colorScheme.primary, MiuixTheme.colorScheme.onPrimary)
}

@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: TextButtonColors = ButtonDefaults.textButtonColors(),
) {
    Box(
        modifier.clip(RoundedCornerShape(16.dp)).background(colors.color).clickable(enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = if (enabled) colors.textColor else colors.textColor.copy(alpha = 0.5f), maxLines = 1)
    }
}
