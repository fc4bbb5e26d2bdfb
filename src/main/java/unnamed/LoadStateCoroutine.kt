package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The online translation page's load effect (kind 2): the holder gets the supported player apps
 * (OnlineTranslationUi.musicApps) that are installed, in that order, as LyricServiceTask 10 reads them.
 */
// The suspend function of the same name in src/pending/java/unnamed/LoadStateCoroutine.kt holds the other kinds.
class LoadStateCoroutine(
    private val context: Context,
    private val stateHolder: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        stateHolder.value = LyricServiceTask(context, null).run()
        return Unit
    }
}
