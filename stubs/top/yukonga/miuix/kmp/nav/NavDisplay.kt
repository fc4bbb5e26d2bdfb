// Stand-in for miuix's NavDisplay (top.yukonga.miuix.kmp.nav, not served): shows the last route of
// the back stack through navigation3-runtime's entries, keeps each entry's saved state, goes back on
// the system back and, where the entry's metadata allows it, on a swipe from the left edge. It draws
// no transitions.
package top.yukonga.miuix.kmp.nav

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberDecoratedNavEntries
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator

/** How a page may be swiped away; read from an entry's metadata under [SWIPE_DISMISS_KEY]. */
enum class SwipeDismissAction { None, LeftToRight }

const val SWIPE_DISMISS_KEY = "top.yukonga.miuix.kmp.nav.swipeDismiss"

/** A page's transition, put in an entry's metadata under "top.yukonga.miuix.kmp.nav.transition"; the stand-in draws none. */
interface NavTransition

@Composable
@JvmName("NavDisplay")
fun NavDisplay(
    backStack: List<NavKey>,
    onBack: () -> Unit,
    entryProvider: (NavKey) -> NavEntry<NavKey>,
    modifier: Modifier = Modifier,
) {
    val entries = rememberDecoratedNavEntries(
        backStack,
        listOf(rememberSaveableStateHolderNavEntryDecorator(rememberSaveableStateHolder())),
        entryProvider,
    )
    val entry = entries.lastOrNull() ?: return
    BackHandler(entries.size > 1, onBack)
    val swipe = entries.size > 1 && entry.metadata[SWIPE_DISMISS_KEY] == SwipeDismissAction.LeftToRight
    val gesture = if (!swipe) Modifier else Modifier.pointerInput(entry.contentKey) {
        var dragged = 0f
        detectHorizontalDragGestures(
            onDragStart = { dragged = 0f },
            onDragEnd = { if (dragged > size.width / 3f) onBack() },
        ) { _, amount -> dragged += amount }
    }
    // Keyed by the entry, so that two routes with the same page do not share one page's state.
    Box(modifier.fillMaxSize().then(gesture)) { key(entry.contentKey) { entry.Content() } }
}
