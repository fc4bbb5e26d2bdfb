// Stand-in for miuix's TextButton and its ButtonDefaults colours (top.yukonga.miuix.kmp.basic, not
// served): a rounded, filled button with one line of text in the first commit's TextButtonColors;
// only what the screens call.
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
import unnamed.TextButtonColors

object ButtonDefaults {
    /**
     * The first commit's colours from packed Color values, for Java callers; disabled, the
     * background stays and the text is at half alpha (this theme has no disabled roles).
     */
    @JvmStatic
    fun textButtonColors(color: Long, textColor: Long): TextButtonColors =
        TextButtonColors(color, color, textColor, Color(textColor.toULong()).copy(alpha = 0.5f).value.toLong())

    @Composable
    fun textButtonColors(): TextButtonColors =
        textButtonColors(MiuixTheme.colorScheme.secondaryContainer.value.toLong(), MiuixTheme.colorScheme.onSecondaryContainer.value.toLong())

    @Composable
    fun textButtonColorsPrimary(): TextButtonColors =
        textButtonColors(MiuixTheme.colorScheme.primary.value.toLong(), MiuixTheme.colorScheme.onPrimary.value.toLong())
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
        modifier.clip(RoundedCornerShape(16.dp)).background(Color((if (enabled) colors.color else colors.disabledColor).toULong()))
            .clickable(enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = Color((if (enabled) colors.textColor else colors.disabledTextColor).toULong()), maxLines = 1)
    }
}
