@file:JvmName("AnimatedBlocks")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * A bar's content over the screen's backdrop; [highlighted] bars are blurred by the backdrop's
 * renderer (BackdropSupport), which draws nothing here, so the content is drawn as it is.
 */
@Composable
fun visibleContent(backdrop: BackdropSupport.Backdrop?, highlighted: Boolean, content: @Composable () -> Any?) {
    content()
}

/**
 * The main screen's page bar: one entry per [NavItem] (ComposeAction's row: icon, then label) on
 * [color] (a packed Color); the pager's page is highlighted, and a tap selects that page through [controller].
 */
@Composable
internal fun navigationBar(items: List<*>, color: Long, controller: PagerController) {
    val selected = controller.pager.intValue
    Row(
        Modifier.fillMaxWidth().background(Color(color.toULong())).navigationBarsPadding().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        items.forEachIndexed { index, entry ->
            val item = entry as NavItem
            val tint = if (index == selected) MiuixTheme.colorScheme.primary else MiuixTheme.colorScheme.onSurfaceSecondary
            Box(Modifier.weight(1f).clickable { controller.selectPage(index) }, contentAlignment = Alignment.Center) {
                ComposeAction(1).also {
                    it.second = item.icon
                    it.third = item.label
                    it.flag = index == selected
                    it.color = tint.value.toLong()
                }.invoke(null, Composer.of(currentComposer), 0)
            }
        }
    }
}

/** A surface of [color] (a packed Color) with corners of [cornerRadius] dp, holding [content]. */
@Composable
fun surface(modifier: Modifier, color: Long, cornerRadius: Float, content: @Composable () -> Any?) {
    Box(modifier.background(Color(color.toULong()), RoundedCornerShape(cornerRadius.dp))) { content() }
}

/** A full-height divider in the scheme's divider colour. */
@Composable
fun verticalDivider() {
    VerticalDivider(color = MiuixTheme.colorScheme.dividerLine)
}

/** A full-width divider in the scheme's divider colour. */
@Composable
fun horizontalDivider(modifier: Modifier) {
    HorizontalDivider(modifier, color = MiuixTheme.colorScheme.dividerLine)
}

/** [icon] described as [description] and tinted with [tint] (a packed Color). */
@Composable
fun tintedIcon(icon: ImageVector, description: String?, modifier: Modifier, tint: Long) {
    Icon(icon, description, modifier, Color(tint.toULong()))
}
