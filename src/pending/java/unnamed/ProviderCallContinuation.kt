/*
 * A continuation for a suspending LyricProvider.query call. Its fields keep values across
 * suspension points. When resumed, it stores the result, sets the sign bit of stateFlags and calls
 * query again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.jalleria.hyperlyricsenhanced.provider.LyricProvider
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ProviderCallContinuation(
    val provider: LyricProvider,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var cachedValue: Any? = null
    var songKey: String? = null
    var firstArg: Any? = null
    var secondArg: Any? = null
    var iterator: Iterator<*>? = null
    var suspendResult: Any? = null
    /**
     * Starts at 0; the only code here that changes it is invokeSuspend, which ORs in the sign bit.
     */
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // The sign bit tells the resumed call that it is continuing, not starting.
        stateFlags = stateFlags or Int.MIN_VALUE
        return provider.query(null, null, this)
    }
}
