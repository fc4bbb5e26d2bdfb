/*
 * Carries OnlineLyricCacheCoordinator.deleteSelection's suspended state: invokeSuspend stores the
 * resumed value in input, sets flag's sign bit, and re-enters deleteSelection with this object as
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class VdResumeContinuation(
    openHandle: OnlineLyricCacheCoordinator,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var input: Any? = null

    var result: Any? = null

    var key: Any? = null

    var flag: Int = 0

    val outerInstance: OnlineLyricCacheCoordinator = openHandle

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.input = result.value
        this.flag = this.flag.or(Int.MIN_VALUE)
        return this.outerInstance.deleteSelection(null, null, this)
    }
}
