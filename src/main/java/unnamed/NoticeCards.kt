/*
 * Shows a card holding an icon and a line of text, tinted by a flag. noticeCard is the entry that
 * takes a composer: it wraps NoticeCard in a composable lambda and runs it with that composer.
 * NoticeCard picks the colour pair and lays out the row.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.CardDefaults
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The notice card (LyricsUtils.enhancedVersionNotice): the icon beside the notice text on a card, in
 * the scheme's tertiary (notice) colours, or its secondary (accent) colours when enabled.
 */
object NoticeCards {
    @JvmStatic
    fun noticeCard(text: String, icon: ImageVector, modifier: Modifier, enabled: Boolean, av: Composer, changed: Int) {
        val body: @Composable () -> Unit = { NoticeCard(text, icon, modifier, enabled) }
        // changed is not forwarded, and the body runs with flag 1.
        tk.J(-1199156794, body, av).invoke(av, 1)
    }
}

@Composable
private fun NoticeCard(text: String, icon: ImageVector, modifier: Modifier, enabled: Boolean) {
    val colors = MiuixTheme.colorScheme
    // Container and content colours come from the same branch, so the icon and text stay in the
    // pair that matches the background.
    val container = if (enabled) colors.secondaryContainer else colors.tertiaryContainer
    val content = if (enabled) colors.onSecondaryContainer else colors.onTertiaryContainer
    Card(modifier, insideMargin = PaddingValues(16.dp), colors = CardDefaults.defaultColors(container, content)) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description, so accessibility services read only the text
            // beside it.
            Icon(icon, null, Modifier.size(22.dp), content)
            Text(text, color = content)
        }
    }
}
