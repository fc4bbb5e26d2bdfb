// Stand-in for miuix's Card (top.yukonga.miuix.kmp, not served): a rounded, filled Column in the
// miuix colour scheme and the first commit's CardColors, clickable in its second form; only what
// the screens call.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.utils.PressFeedbackType
import unnamed.CardColors

object CardDefaults {
    @Composable
    @JvmName("defaultColors")
    fun defaultColors(
        color: Color = LocalColors.current.surface,
        contentColor: Color = LocalColors.current.onSurface,
    ): CardColors = CardColors().also {
        it.color = color.value.toLong()
        it.contentColor = contentColor.value.toLong()
    }
}

@Composable
@JvmName("Card")
fun Card(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 16.dp,
    insideMargin: PaddingValues? = PaddingValues(0.dp),
    colors: CardColors? = CardDefaults.defaultColors(),
    content: @Composable ColumnScope.() -> Unit,
) {
    val cardColors = colors ?: CardDefaults.defaultColors()
    Column(
        modifier.clip(RoundedCornerShape(cornerRadius)).background(Color(cardColors.color.toULong()))
            .padding(insideMargin ?: PaddingValues(0.dp)),
    ) {
        CompositionLocalProvider(LocalContentColor provides Color(cardColors.contentColor.toULong())) { content() }
    }
}

/** The clickable Card: Sink shrinks it a little while it is pressed. */
@Composable
@JvmName("Card")
fun Card(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 16.dp,
    insideMargin: PaddingValues? = PaddingValues(0.dp),
    colors: CardColors? = CardDefaults.defaultColors(),
    pressFeedbackType: PressFeedbackType = PressFeedbackType.None,
    onClick: (() -> Unit)? = null,
    onLongPress: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState().value
    // Only Sink gives press feedback here. miuix's Tilt type, which tilts the card while it is
    // pressed, behaves like None in this stub.
    val scale = if (pressed && pressFeedbackType == PressFeedbackType.Sink) 0.96f else 1f
    Card(
        modifier.scale(scale).clip(RoundedCornerShape(cornerRadius))
            .combinedClickable(interactionSource, null, onLongClick = onLongPress) { onClick?.invoke() },
        cornerRadius, insideMargin, colors, content,
    )
}
