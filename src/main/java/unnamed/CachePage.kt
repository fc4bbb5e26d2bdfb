package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex
import com.jalleria.hyperlyricsenhanced.online.model.Source
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The online lyric cache pages' frame: a top bar with Back, [actions] and the list. */
@Composable
fun CachePage(
    title: String,
    subtitle: String,
    actions: @Composable RowScope.() -> Unit,
    bottomBar: @Composable () -> Unit = {},
    listState: LazyListState = rememberLazyListState(),
    @Suppress("UNUSED_PARAMETER") headerState: StickyHeaderState? = null,
    content: LazyListScope.() -> Unit,
) {
    val navigator = LocalNavigator.current
    Scaffold(
        topBar = { TopAppBar(title, subtitle = subtitle, navigationIcon = { settingsBackButton(navigator) }, actions = actions) },
        bottomBar = bottomBar,
    ) { padding ->
        LazyColumn(state = listState, contentPadding = padding, content = content)
    }
}

/** The pages' navigator (DefaultSpecHolder.defaultSpec). */
object LocalNavigator {
    val current: AppContext @Composable get() = DefaultSpecHolder.defaultSpec.current as AppContext
}

/** The list item whose [key] stays at the top while the list scrolls on under it. */
class StickyHeaderState(val key: Any)

@Composable
fun rememberStickyHeaderState(key: Any): StickyHeaderState = remember(key) { StickyHeaderState(key) }

/** How far the header must move down to stay at the list's top. */
@Composable
fun stickyHeaderOffset(state: StickyHeaderState, listState: LazyListState): State<Int> = remember(state, listState) {
    derivedStateOf { -(listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == state.key }?.offset ?: 0).coerceAtMost(0) }
}

fun Modifier.stickyHeaderOffset(offset: State<Int>): Modifier = zIndex(1f).offset { IntOffset(0, offset.value) }

/** The blur source behind the pages; none is provided, so the toolbars take a plain surface. */
val LocalHazeState = staticCompositionLocalOf<Any?> { null }

enum class GlassStyle { Default }

fun Modifier.roundedSurface(color: Color, radius: Dp): Modifier = background(color, RoundedCornerShape(radius))

fun Modifier.roundedClip(radius: Dp): Modifier = clip(RoundedCornerShape(radius))

fun Modifier.glassEffect(@Suppress("UNUSED_PARAMETER") state: Any, @Suppress("UNUSED_PARAMETER") style: GlassStyle,
    @Suppress("UNUSED_PARAMETER") blur: Dp, tint: Color): Modifier = background(tint)

@Composable
fun rememberGlassTint(): Color = MiuixTheme.colorScheme.surfaceContainer.copy(alpha = 0.8f)

/** A source's name as the settings show it: the first commit's SourcePriorityKt.sourceName. */
@Composable
fun sourceDisplayName(source: Source): String = sourceName(source, Composer.of(currentComposer)) ?: source.name
