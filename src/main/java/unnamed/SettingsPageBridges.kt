@file:JvmName("SettingsPageBridges")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar

/** Composable calls of SettingsComposables.SettingsTextField's slot lambdas (ContentSnapshot, SettingsNavigationIconContent, SettingsScaffoldContent), in Kotlin. */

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

/** The page's back button, the first commit's back label (AodSettingsKt.textStyleG): the navigator goes back one route (NavigationAction 2). */
@Suppress("UNCHECKED_CAST")
@Composable
fun settingsBackButton(navigator: AppContext) =
    IconButton(onClick = remember(navigator) { NavigationAction(2).also { it.navigator = navigator } } as () -> Unit) { AodSettingsKt.textStyleG.invoke(currentComposer, 0) }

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

/**
 * A page under the first commit's own title bar, SwitchLambda4 of the page's kind (SettingsSectionContent2:
 * its title, back button and subtitle), the fields set as the first commit's pages set them
 * (IslandSettingsHelp, BackupRestoreSection), over the page's list as SettingsTextField lays it.
 */
@Composable
fun titledPage(kind: Int, content: Function1<LazyListScope, Any?>) = titledScaffold(kind) { padding, behavior, _ ->
    settingsPageList(padding, PaddingValues(0.dp), behavior, rememberLazyListState()) { content(it) }
}

/** The same page over the first commit's own scaffold content (0 Contributors, 1 Licenses: the list under the bar's backdrop, with its scroll bar). */
@Composable
fun titledPage(kind: Int, body: ComposeContentLambda2) = titledScaffold(kind) { padding, behavior, backdrop ->
    body.apply { colorSpec = backdrop; state = behavior }.invoke(padding, Composer.of(currentComposer), 0)
}

@Composable
private fun titledScaffold(kind: Int, content: @Composable (PaddingValues, ScrollBehavior, BackdropSupport.Backdrop?) -> Unit) {
    val backdrop = BackdropSupport.rememberBackdrop(currentComposer)
    val behavior = MiuixScrollBehavior()
    val bar = SwitchLambda4(kind).apply {
        colorSpec = backdrop
        glow = backdrop != null
        containerColor = if (glow) ColorsKt.Transparent else top.yukonga.miuix.kmp.theme.MiuixTheme.colorScheme.background.value.toLong()
        shape = behavior
        owner = DefaultSpecHolder.defaultSpec.current as AppContext
    }
    Scaffold(topBar = { bar.invoke(Composer.of(currentComposer), 0) }) { padding -> content(padding, behavior, backdrop) }
}

/** A settings row's trailing value text. */
@Composable
fun settingsValueText(text: String) =
    Text(text, color = top.yukonga.miuix.kmp.theme.MiuixTheme.colorScheme.onSurfaceSecondary, maxLines = 1)
