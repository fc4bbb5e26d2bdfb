package unnamed

import androidx.navigation3.runtime.NavKey
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route

/**
 * The app's navigator over the saved back stack that NavigationRouteKt.RouteContent remembers and
 * provides to the pages (DefaultSpecHolder.defaultSpec). The last route is the one shown. Its one
 * caller passes false as the second argument, whose use the code does not show; it is not kept.
 */
class AppContext(@JvmField val backStack: MutableList<NavKey>, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    fun navigate(route: NavKey) {
        backStack.add(route)
    }

    /** Goes back one route; the first route stays, so there is always a page to show. */
    fun popBack(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.lastIndex)
        return true
    }

    fun removeRoute(route: NavKey) {
        backStack.remove(route)
    }

    /** Goes back one route, as [popBack] does. */
    fun pop() {
        popBack()
    }

    fun openOnlineLyricCache() {
        navigate(Route.OnlineLyricCache)
    }

    /** The songs of one group of the cache; [grouping] is the grouping mode, saved by its name. */
    fun openCacheGroup(source: String?, grouping: Enum<*>, name: String, players: List<String>) {
        navigate(Route.OnlineLyricCacheGroup(grouping.name, name, source, players))
    }
}
