/*
 * Carries ProviderCatalog.load's suspended state: invokeSuspend saves the resumed value into
 * result, marks state, and re-enters load with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import com.jalleria.hyperlyricsenhanced.provider.ProviderManager as ProviderCatalog
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProviderResumeContinuation(
    openHandle: ProviderCatalog,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null

    var state: Int = 0

    var firstArg: Any? = null

    var secondArg: Any? = null

    var flag: Boolean = false

    var appContext: Context? = null

    var cache: LinkedHashMap<Any?, Any?>? = null

    val outerInstance: ProviderCatalog = openHandle

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR with Int.MIN_VALUE sets only the top bit, e.g. state 1 becomes 0x80000001, leaving
        // the lower bits intact.
        this.state = this.state.or(Int.MIN_VALUE)
        return this.outerInstance.load(null, false, this)
    }
}
