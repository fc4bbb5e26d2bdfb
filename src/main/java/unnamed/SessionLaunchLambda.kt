/*
 * Collects the host's source flow with a SessionCollector that holds this scope, the host, the
 * payload and a shared job reference, and suspends until collection ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

private suspend fun CoroutineScope.sessionLaunch(host: SessionController, payload: SuspendInvoker) {
    var jobRef = Ref.ObjectRef<Any?>()
    var flow = host.sourceFlow
    val collector = SessionCollector()
    collector.jobRef = jobRef
    collector.scope = this
    collector.host = host
    collector.payload = payload
    flow.collect(collector)
}
