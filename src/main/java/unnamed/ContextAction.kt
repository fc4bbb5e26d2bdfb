package unnamed

import com.jalleria.hyperlyricsenhanced.ui.navigation.Route

/**
 * An action bound to the app's navigator; kind 17 is the help page's Lyricon row (ArgumentBinder 3):
 * it opens the lyric provider page, where Lyricon's providers are set up (my reading: the first
 * commit names only the navigator it is bound to). It exists nowhere in the first commit.
 */
class ContextAction(@JvmField val kind: Int) : Function0<Unit> {
    @JvmField var context: AppContext? = null

    override fun invoke() {
        context!!.navigate(Route.LyricProvider)
    }
}
