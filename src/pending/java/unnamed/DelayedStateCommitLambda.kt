/*
 * Waits DelayConfig.delayMs, emits the task to the collector, then stores it as the queue's
 * committed task for field 0, otherwise as pending.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun commitDelayedState(
    field: Int,
    stateResetFlow: DownloadTaskCollector,
    activeDownloadTask: DownloadTask,
    downloadQueueItem: DownloadQueue
) {
    delay(DelayConfig.delayMs)
    stateResetFlow.emit(activeDownloadTask)
    when (field) {
        0 -> downloadQueueItem.committed = activeDownloadTask
        else -> downloadQueueItem.pending = activeDownloadTask
    }
}
