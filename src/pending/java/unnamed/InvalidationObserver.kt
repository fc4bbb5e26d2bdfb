/*
 * Sets up observation of the given tables on a WorkManager database. A state object shares the
 * tableIds channel and the table names with a task launched on the database's query dispatcher.
 * The tx invoker then drains the outbox channel that was handed to that task.
 */
package unnamed

import androidx.work.impl.WorkDatabase_Impl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.observeInvalidation(
    db: WorkDatabase_Impl,
    tx: SuspendInvoker<Any?>,
    tables: Array<String>,
    tracker: ExistsQueryCallable,
) {
    val tableIds = BitmapFactory2.create(-1, 6, null)
    val state = StateHolder5(0).apply {
        channel = tableIds
        this.tables = tables
    }
    // One Unit signal is queued on the channel before anything is launched.
    tableIds.offer(Unit)
    // When called inside a transaction context, the function reports through Logger4.fail and
    // returns without launching the task.
    if (this.coroutineContext[TransactionContext.key] != null) {
        Logger4.fail()
        return
    }
    // The query dispatcher is created once and cached on the database
    val interceptor =
        db.j.getOrPut("QueryDispatcher") {
            db.internalQueryExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
    val outbox = BitmapFactory2.create(0, 7, null)
    launch(interceptor) { runSuspendTask(db, state, tableIds, tracker, outbox) }
    tx.drainChannelCoroutine(outbox, true)
}
