package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.CardDefaults
import top.yukonga.miuix.kmp.basic.Text

/**
 * The contributors page's list items (ThemeValueSelector 12): its titles are ScreenContentRenderer
 * 13, 7 and 9, its cards hold the bodies 12 (the introduction), 14 (the maintainer), 11, 10 and 8
 * (the developers, the acknowledgment, the original contributors), as the help page's cards do.
 */
object SpecFactory {
    /** The pull-to-refresh header's inset: the top of [padding] (R8's padding with the other sides defaulted). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun of(padding: androidx.compose.foundation.layout.PaddingValues, mask: Int): Modifier = Modifier.padding(top = padding.calculateTopPadding())

    @JvmField val contributorsIntroCard = card(12)
    @JvmField val maintainerTitle = title(13)
    @JvmField val maintainerCard = card(14)
    @JvmField val developmentContributorsTitle = title(7)
    @JvmField val developmentContributorsCard = card(11)
    @JvmField val originalContributorsTitle = title(9)
    @JvmField val originalAcknowledgmentsCard = card(10)
    @JvmField val originalContributorsCard = card(8)

    /**
     * The dialog box (the first commit's dialog body, LyricsPanelContent, calls it): [title] and
     * [summary] in their colours over [backgroundColor], then [content]; it fades as the back
     * gesture's progress [back] grows. The other arguments are not drawn. Its restart is the first
     * commit's ListItemDrawer.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun render(
        title: String?, titleColor: Long, summary: String?, summaryColor: Long, backgroundColor: Long, rangeEnd: Long, position: Long,
        playing: Boolean, back: Animatable<Float, AnimationVector1D>, intState: MutableIntState?, onDismiss: Function0<*>?, expanded: Boolean,
        modifier: Modifier, cornerRadius: Dp, scale: Float, content: Function2<*, *, *>, composer: Composer, changed: Int,
    ) {
        val box: @Composable () -> Unit = {
            Card(modifier.graphicsLayer { alpha = 1f - back.value }, cornerRadius.c.dp, PaddingValues(20.dp), CardDefaults.defaultColors(Color(backgroundColor.toULong()))) {
                if (title != null) Text(title, color = Color(titleColor.toULong()), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                if (summary != null) Text(summary, Modifier.padding(top = 8.dp), color = Color(summaryColor.toULong()))
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Any?, Any?, Any?>).invoke(Composer.of(currentComposer), 0)
            }
        }
        composer.startRestartGroup(1433734820)
        tk.J(1433734821, box, composer).invoke(composer, 1)
        composer.endRestartGroup()?.updateBlock = ListItemDrawer().also {
            it.title = title; it.width = titleColor; it.subtitle = summary; it.offsetX = summaryColor; it.offsetY = backgroundColor
            it.padding = rangeEnd; it.spacing = position; it.visible = playing; it.shape = back; it.colorsHolder = intState
            it.onClick = onDismiss; it.enabledFlag = expanded; it.textStyle = modifier; it.icon = cornerRadius; it.alpha = scale
            it.modifier = content as androidx.compose.runtime.internal.ComposableLambda
        }
    }

    /** A list item showing ScreenContentRenderer [body]. */
    internal fun title(body: Int): @Composable LazyItemScope.() -> Unit = {
        ScreenContentRenderer(body).invoke(this, Composer.of(currentComposer), 0)
    }

    /** A padded card holding ScreenContentRenderer [body]. */
    internal fun card(body: Int): @Composable LazyItemScope.() -> Unit = card { ScreenContentRenderer(body).invoke(this, Composer.of(currentComposer), 0) }

    /** A padded card holding [content], as the contributors and help pages show their bodies. */
    internal fun card(content: @Composable ColumnScope.() -> Unit): @Composable LazyItemScope.() -> Unit = {
        Card(Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp).fillMaxWidth(), content = content)
    }
}
