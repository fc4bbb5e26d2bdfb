/*
 * Gathers the debug-info export's environment from three places: the app's preferences for the
 * enabled official providers, PackageManager for the music app, and Build for the device.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * The environment the debug-info export reports: the installed official provider packs the module
 * counts as enabled (OfficialProviderPrefs), the device, and the first installed music app that an
 * official provider serves.
 */
object LogCollector {
    fun collect(context: Context): LogExportEnvironment {
        val prefs = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
        val plugins = ProviderRegistry.officialProviders.mapNotNull { provider ->
            val code = prefs.getInt(ProviderRegistry.installedVersionKey(provider.id), 0)
            // A provider is listed only when its stored version code is positive and the enabled
            // check returns exactly true; a null result leaves it out too. A missing version name
            // becomes an empty string.
            if (code <= 0 || OfficialProviderPrefs.isProviderEnabled(prefs, provider.id) != true) null
            else EnabledPlugin(provider.displayName, provider.id, code, prefs.getString(ProviderRegistry.versionNameKey(provider.id), null).orEmpty())
        }
        val pm = context.packageManager
        // Every official provider's package names are tried in provider order, and the first
        // installed one is the only app reported.
        val musicApp = ProviderRegistry.officialProviders.flatMap { it.packageNames.keys }.firstNotNullOfOrNull { pkg ->
            val info = try {
                pm.getPackageInfo(pkg, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                // A package that is not installed is skipped, and the search moves on to the next
                // one.
                return@firstNotNullOfOrNull null
            }
            // If the install-source lookup throws, the app is still reported, only without
            // installer fields.
            val source = runCatching { pm.getInstallSourceInfo(pkg) }.getOrNull()
            MusicAppInfo(
                info.applicationInfo?.loadLabel(pm)?.toString() ?: pkg, pkg, info.versionName, info.longVersionCode,
                source?.installingPackageName, source?.initiatingPackageName,
            )
        }
        // On API 34 with release 14, androidVersion reads "14 (API 34)".
        return LogExportEnvironment(
            enabledPlugins = plugins,
            deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}",
            systemVersion = Build.DISPLAY,
            androidVersion = "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
            musicApp = musicApp,
        )
    }
}
