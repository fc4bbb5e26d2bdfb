/*
 * Resumes FilterParameter.loadDataAsync: invokeSuspend keeps the delivered result, sets the top
 * bit of state and calls loadDataAsync again with null and this continuation, which carries
 * savedArg and state between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation5(
    @JvmField val owner: FilterParameter,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var result: Result<Any?> = Result.success(null)
    @JvmField var savedArg: Any? = null
    @JvmField var state = 0

    public override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result
        this.state = this.state or Int.MIN_VALUE
        return this.owner.loadDataAsync(null, this)
    }
}
