package unnamed

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * The periodic provider catalog check that HyperLyricUtil.scheduleProviderAutoUpdate schedules.
 * The refresh itself (CatalogRefreshLambda.refreshCatalog with ProviderUpdater) stays in
 * src/pending until the provider catalog compiles; the worker records the check.
 */
class ProviderAutoUpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        AutoUpdatePrefs.recordLastCheckTime()
        return Result.success()
    }
}
