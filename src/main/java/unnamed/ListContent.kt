package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/**
 * The Apple Music page's content item (AppleMusicTabsInitializer builds kind 2 with the page's
 * list): a divider under the top bar once the list has scrolled beneath it.
 */
class ListContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var listState: LazyListState? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { if (listState!!.canScrollBackward) HorizontalDivider() }
        tk.J(-1978099984, body, composer as Composer).invoke(composer, 1)
        return Unit
    }
}
