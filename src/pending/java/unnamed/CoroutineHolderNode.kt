/*
 * Abstract chain node bound to a lateinit job, which must be assigned before dispose, parent or
 * toString is used. It reports no node chain and is always active, and dispose hands the node
 * itself to job.T.
 */
package unnamed

import kotlinx.coroutines.Job

abstract class CoroutineHolderNode : ChainNode(), Disposable, ActiveState {

    lateinit var job: kotlinx.coroutines.e

    final override fun dispose() {
        job.T(this)
    }

    final override val nodes: NodeChain?
        get() = null

    open val parent: Job
        get() = job

    final override val isActive: Boolean
        get() = true

    final override fun toString(): String {
        return "${this.javaClass.simpleName}@${identityHexString(this)}[job@${identityHexString(job)}]"
    }

    abstract fun isCancelling(): Boolean

    abstract fun onFailed(cause: Throwable?)
}
