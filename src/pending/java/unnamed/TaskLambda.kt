/*
 * Zero-argument task whose caseId picks one of four cleanup or scheduling actions. Case 0 drops a
 * registration, case 1 queues an update for a work id and reschedules, case 2 updates a work spec
 * and reschedules, and any other case unregisters a network callback. Every branch returns Unit.
 */
package unnamed

import java.util.UUID
import kotlin.jvm.internal.Lambda

class TaskLambda(
    val caseId: Int,
    val target: Any?,
    val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        when (caseId) {
            0 -> with((target as PredicateFlowAdapter).source) {
            val registration = argument as Registration
            synchronized(lock) {
                // release runs only when this call removed the registration and none remain, so
                // removing a duplicate or absent registration never releases. The lock keeps the
                // removal and the emptiness check together.
                if (registrations.remove(registration) && registrations.isEmpty()) release()
            }
            Unit
            }

            1 -> with(target as WorkTarget) {
            val id = argument as UUID
            val task = UpdateTask(2)
            task.target = this
            task.id = id
            database.o(task)
            WorkScheduler.schedule(context, database, config)
            Unit
            }

            // Here argument is the WorkTarget and target is the work spec id, the reverse of case
            // 1.
            2 -> with(argument as WorkTarget) {
            ColorFactory.update(context = this, workSpecId = target as String)
            WorkScheduler.schedule(context, database, config)
            Unit
            }

            else -> {
            WorkLogger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister callback")
            (target as NetworkHolder).connectivityManager.unregisterNetworkCallback(argument as NetworkCallbackHolder)
            Unit
            }
        }
}
