package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The kinds whose callers compile (5, the settings page's backup result); the others are still in
// src/pending/java/unnamed/ScrollCaptures.kt.
/**
 * One class serves as many callbacks: kind picks the branch, and first to fifth hold that branch's
 * captured values, cast back to the types the branch expects. A wrong type throws
 * ClassCastException.
 */
class ScrollCaptures(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            5 -> {
                val scope = first as CoroutineScope
                val context = second as Context
                val host = fourth as ListProvider
                val name = third as String
                val text = fifth as String
                val uri = p1 as Uri?
                if (uri != null) {
                    scope.launch(
                        block = CreatedUriTask(context, host, name, text, uri, null)
                                as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
        }
        return Unit
    }
}
