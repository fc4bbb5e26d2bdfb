@file:JvmName("SettingsPageBridges")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar

/** Composable calls of SettingsComposables.SettingsTextField's slot lambdas (ContentSnapshot, x, aw), in Kotlin. */

fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

@Composable
fun settingsTopBar(
    title: String,
    subtitle: String,
    color: Long,
    navigation: @Composable () -> Unit,
    actions: (@Composable () -> Unit)?,
    showDivider: Boolean,
) = TopAppBar(
    title,
    subtitle = subtitle,
    color = Color(color.toULong()),
    navigationIcon = navigation,
    actions = { actions?.invoke() },
    showDivider = showDivider,
)

/** The page's back button, the first commit's back label (AodSettingsKt.textStyleG): the navigator goes back one route. */
@Composable
fun settingsBackButton(navigator: AppContext) = IconButton(onClick = { navigator.popBack() }) { AodSettingsKt.textStyleG.invoke(currentComposer, 0) }

/** The page's list under the bar: the scaffold's padding plus the page's spacing. */
@Composable
fun settingsPageList(
    padding: PaddingValues,
    spacing: PaddingValues,
    behavior: ScrollBehavior,
    state: LazyListState,
    content: (LazyListScope) -> Unit,
) = LazyColumn(
    Modifier.fillMaxSize().nestedScroll(behavior.nestedScrollConnection),
    state,
    PaddingValues(
        start = spacing.calculateStartPadding(LayoutDirection.Ltr),
        top = padding.calculateTopPadding() + spacing.calculateTopPadding(),
        end = spacing.calculateEndPadding(LayoutDirection.Ltr),
        bottom = padding.calculateBottomPadding() + spacing.calculateBottomPadding(),
    ),
) { content(this) }

/** A settings row's trailing value text. */
@Composable
fun settingsValueText(text: String) =
    Text(text, color = top.yukonga.miuix.kmp.theme.MiuixTheme.colorScheme.onSurfaceSecondary, maxLines = 1)
