/*
 * Keeps an int page index in step with a Compose PagerState. selectPage cancels any running job,
 * stores the new index, raises the loading flag and launches ListStateSync for that index;
 * syncPage copies the pager's current page back only while loading is false. All lateinit fields
 * must be set before either method is called.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PagerController {
    lateinit var pager: MutableIntState
    lateinit var scope: CoroutineScope
    var job: Job? = null
    lateinit var loading: MutableState<Any?>
    lateinit var config: PagerState

    fun selectPage(index: Int) {
        val p = pager
        // Reselecting the current index does nothing, so the running job is neither cancelled nor
        // replaced.
        if (index == p.intValue) return
        job?.cancel()
        p.intValue = index
        loading.value = true
        @Suppress("UNCHECKED_CAST")
        job = scope.launch(block = ListStateSync(this, index, null) as suspend CoroutineScope.() -> Unit)
    }

    fun syncPage() {
        val p = pager
        val cfg = config
        if (!(loading.value as Boolean) && p.intValue != cfg.currentPage) {
            p.intValue = cfg.currentPage
        }
    }
}
