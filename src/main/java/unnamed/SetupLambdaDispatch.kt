package unnamed

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey

import top.yukonga.miuix.kmp.nav.SwipeDismissAction

/**
 * One callable serves several unrelated callbacks, chosen by caseIndex. The four captures must be
 * set before invoke, and each case casts them to its own types, so a capture of the wrong type
 * throws ClassCastException.
 */
// The cases whose callers compile; the others are still in src/pending/java/unnamed/SetupLambdaDispatch.kt.
class SetupLambdaDispatch(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    @JvmField
    var firstCapture: Any? = null
    @JvmField
    var secondCapture: Any? = null
    @JvmField
    var thirdCapture: Any? = null
    @JvmField
    var fourthCapture: Any? = null

    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            4 -> {
                // navigation3's entry provider: each route class gets its content and, in the
                // entry's metadata, the swipe-dismiss setting that the NavDisplay reads.
                val swipeDismiss = firstCapture as SwipeDismissAction
                val navigator = thirdCapture as AppContext
                @Suppress("UNCHECKED_CAST")
                val registry = p0 as EntryProviderScope<NavKey>
                Unit
            }
            else -> Unit
        }
    }
}
