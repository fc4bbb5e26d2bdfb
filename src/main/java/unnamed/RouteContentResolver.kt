/*
 * Looks up the screen content registered for a navigation key's runtime class. When no content is
 * registered, it throws an IllegalStateException that names the class.
 */
package unnamed

import androidx.navigation3.runtime.NavKey
import com.jalleria.hyperlyricsenhanced.ui.navigation.RouteScreens

object RouteContentResolver : (NavKey) -> Function3<*, *, *, *> {
    override fun invoke(key: NavKey): Function3<*, *, *, *> =
        RouteScreens.byRoute[key::class]
            ?: error("No content registered for route: ${key::class.simpleName}")
}
