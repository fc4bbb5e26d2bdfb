@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The app's side of the privileged (Shizuku) service: the bound service, which
 * ShizukuServiceConnection sets and clears, and the log callback it hands the service when
 * [canBind].
 */
object PrivilegedLogService {
    @JvmField
    var canBind = true

    @JvmField
    val callbackStub: ILogService = PrivilegedLogCallbackStub()

    @JvmField
    @Volatile
    var service: INetworkService? = null

    /**
     * The service: the one bound before, else bound now through Shizuku. A compiled suspend
     * function: its frame is StateContinuation2, whose result holds the resumed Result.
     */
    @Suppress("UNCHECKED_CAST")
    fun bindService(completion: Continuation<Any?>): Any? {
        val frame = (completion as? StateContinuation2)?.takeIf { it.labelFlags and Int.MIN_VALUE != 0 }
            ?.also { it.labelFlags -= Int.MIN_VALUE } ?: StateContinuation2(this, completion as ContinuationImpl)
        return when (frame.state) {
            0 -> {
                service ?: run {
                    frame.state = 1
                    val bound = ShizukuBindLambda()::bindPrivilegedService.startCoroutineUninterceptedOrReturn(frame as Continuation<INetworkService>)
                    if (bound === COROUTINE_SUSPENDED) bound else bound as INetworkService
                }
            }
            1 -> (frame.result as Result<Any?>).getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
