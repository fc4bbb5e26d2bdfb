/*
 * Holds two suspend helpers. launchTasks starts one coroutine in the scope for each item taken
 * from a task handle. collectInvalidations resolves the observer's names to table ids and hands an
 * entry to the tracker under a lock. It then runs the callable once for each signal from
 * observerChannel, sends each result on, and calls tracker.b when the loop ends.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.net.Uri
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object SuspendTaskLambda {
    /**
     * The loop ends only when the handle has no more items; launched coroutines keep running in
     * the scope, so this function does not wait for them.
     */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun launchTasks(
        scope: CoroutineScope,
        taskHandle: TaskHandle,
        animatable: qb,
        mutableState: MutableState<*>,
        mutableState2: MutableState<*>
    ) {
        val iterator = taskHandle.iterator()
        while (iterator.hasNext()) {
            val url = iterator.next()

            // A newer pending value, if there is one, replaces the received one.
            val result = vw.b(taskHandle.getResult()) ?: url

            scope.launch(
                block = LyricSuspendTask(result, animatable, mutableState, mutableState2, null, 1)
                    as suspend CoroutineScope.() -> Unit
            )
        }
    }

    internal suspend fun collectInvalidations(
        database: WorkDatabase_Impl,
        observer: TableObserver,
        observerChannel: QueueChannel,
        callable: QueryCallable,
        resultChannel: QueueChannel
    ) {
        val tracker: w81 = database.d

        // View names are expanded into the tables they read from.
        val resolvedNames = buildSet<String> {
            // Because the names go into a set, a table reached through several names appears once,
            // so its id is counted once.
            for (tableName in observer.tableNames) {
                // Keys are lowercased with Locale.US, so "Users" and "USERS" both match "users"
                // whatever the device language.
                if (tracker.b.containsKey(tableName.lowercase(Locale.US))) {
                    addAll(tracker.b[tableName.lowercase(Locale.US)]!!)
                } else {
                    add(tableName)
                }
            }
        }.toTypedArray()

        // Ids follow the order of resolvedNames; a name with no id is reported through Logger4 and
        // leaves this list shorter than the names.
        val tableIdList = ArrayList<Int>(resolvedNames.size)
        for (tableName in resolvedNames) {
            val tableId = tracker.c[tableName.lowercase(Locale.US)]
            if (tableId != null) {
                tableIdList.add(tableId)
            } else {
                Logger4.illegalArgument("There is no table with name $tableName")
            }
        }
        val tableIds = tableIdList.toIntArray()

        val wrapper = TableObserverEntry()
        wrapper.observer = observer
        wrapper.tableIds = tableIds
        wrapper.tableNames = resolvedNames
        wrapper.singleTableSet = if (resolvedNames.isEmpty()) emptySet() else setOf(resolvedNames[0])
        // The entry is handed over only when every name found an id.
        if (tableIds.size == resolvedNames.size) {
            val previous = synchronized(tracker.i) {
                tracker.i.a(observer, wrapper)
            }
            // Counts change only when tracker.i.a returned null, so handing over the same observer
            // again does not count its tables twice.
            if (previous == null) {
                val counts: u81 = tracker.h
                val idsCopy = tableIds.copyOf()
                // Triggers need syncing when a table gets its first observer.
                val needsSync = synchronized(counts) {
                    var changed = false
                    for (id in idsCopy) {
                        // Example: an entry going from 0 to 1 sets d and needsSync; an entry going
                        // from 1 to 2 only raises the number.
                        val count = counts.a[id]
                        counts.a[id] = count + 1
                        if (count == 0L) {
                            counts.d = true
                            changed = true
                        }
                    }
                    changed
                }
                if (needsSync) {
                    val workDatabase: WorkDatabase = tracker.a
                    val sqlite = workDatabase.a
                    // The sync is skipped when workDatabase.a is null or not open.
                    if (sqlite != null && sqlite.delegate.isOpen) {
                        tracker.d(workDatabase.h().z())
                    }
                }
            }
        } else {
            Logger4.illegalState("Check failed.")
        }

        try {
            val iterator = observerChannel.iterator()
            while (iterator.hasNext()) {
                // The received element is discarded; each one only triggers a fresh call whose
                // result goes to resultChannel.
                iterator.next()
                val value = callable.call()
                resultChannel.send(value)
            }
        } finally {
            // This runs whether the loop ends normally, by cancellation, or by an exception from
            // the callable or the send.
            tracker.b(observer)
        }
    }
}
