/*
 * Lists apps through a context whose locales are the device's system locales. It takes either
 * every installed application or only those behind a launcher activity. It then filters them,
 * removes duplicates, converts each with AppInfoLoader(0) using that context's PackageManager, and
 * sorts the result.
 */
package unnamed

import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import androidx.work.impl.background.systemalarm.RescheduleReceiver

internal class LauncherAppsLoader(
    private val context : Context,
    private val includeAll: Boolean
) {
    suspend fun load(): List<Any?> {
        // Copies the current configuration but swaps in the system locales, so labels loaded
        // through ctx follow the device language rather than any per-app locale.
        val configuration = Configuration(context.resources.configuration).also {
            val localeManager = context.getSystemService(LocaleManager::class.java)
            // Falls back to the system Resources locales when LocaleManager is unavailable.
            val locales = localeManager?.systemLocales ?: Resources.getSystem().configuration.locales
            it.setLocales(locales)
        }
        val ctx = context.createConfigurationContext(configuration)
        val pm = ctx.packageManager
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        val apps = if (includeAll) {
            pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(0L))
        } else {
            // Yields one ApplicationInfo per matching launcher activity, so an app with two
            // launcher activities appears twice until distinctBy runs.
            pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong())).mapNotNull {
                it.activityInfo?.applicationInfo
            }
        }
        return apps.asSequence().filter(LauncherAppFilter(1).apply {
            captured = context
        }).distinctBy(InitializerLambda(16)).map(AppInfoLoader(0).apply {
            packageManager = pm
        }).sortedWith(AppLabelComparator(3))
            .toList()
    }
}

/** Enables or disables the WorkManager reschedule receiver. */
internal suspend fun setRescheduleReceiverEnabled(context: Context, enabled: Boolean) {
    AppSchedulerEnabler.enable(context, RescheduleReceiver::class.java, enabled)
}
