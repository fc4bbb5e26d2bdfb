package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** A session whose source flow SessionLaunchLambda follows. */
interface SessionController {
    val sourceFlow: Flow<Any?>
}

/**
 * SessionLaunchLambda's collector: each value of the host's source flow cancels the job the
 * previous value started (held in jobRef) and runs payload with it in a new job of scope.
 */
class SessionCollector : FlowCollector<Any?> {
    lateinit var jobRef: Ref.ObjectRef<Any?>
    lateinit var scope: CoroutineScope
    lateinit var host: SessionController
    lateinit var payload: SuspendInvoker

    override suspend fun emit(value: Any?) {
        (jobRef.element as Job?)?.cancel()
        jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            payload.invoke(value)
        }
    }
}
