package unnamed

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jalleria.hyperlyricsenhanced.provider.ProviderManager

/**
 * The periodic provider catalog check that HyperLyricUtil.scheduleProviderAutoUpdate schedules:
 * it fetches the catalog, installs the newer release of each installed provider (refreshCatalog
 * posts the update notification) and records the check.
 */
class ProviderAutoUpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val installed = ProviderManager.loadProviders(applicationContext, true).filter { it.installedVersionCode > 0 }
        val indexed = IndexedItems()
        indexed.index = installed.size
        indexed.items = ArrayList(installed)
        refreshCatalog(indexed, applicationContext)
        AutoUpdatePrefs.recordLastCheckTime()
        return Result.success()
    }
}
