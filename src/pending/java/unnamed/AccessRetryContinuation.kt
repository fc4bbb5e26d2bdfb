/*
 * Keeps the state of CacheTrimmer.trimCacheWithLimit across suspension, and the saved fields hold
 * its values between resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class AccessRetryContinuation(
    @JvmField val priority: CacheTrimmer,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var savedValue: Any? = null

    @JvmField
    var savedFirst: Int = 0

    @JvmField
    var savedSecond: Int = 0

    @JvmField
    var savedThird: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells trimCacheWithLimit that it is being resumed, so it continues from
        // label with this object instead of starting fresh.
        label = label or Int.MIN_VALUE
        return priority.trimCacheWithLimit(null, 0, 0, this)
    }
}
