/*
 * When release notes are requested and the route is not a custom-scheme one, compares the
 * installed version code with the last-seen code in prefs. If ChangelogEntries returns entries, it
 * publishes them and opens the dialog. It never writes the last-seen key, and any exception leaves
 * both states untouched.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import androidx.compose.runtime.MutableState

fun checkWhatsNew(
    checkReleaseNotes: Boolean,
    isCustomSchemeRoute: Boolean,
    appContext: Context,
    prefs: SharedPreferences,
    changesState: MutableState<Collection<*>>,
    showDialogState: MutableState<Boolean>
) {
    if (checkReleaseNotes && !isCustomSchemeRoute) {
        try {
            val packageInfo: PackageInfo =
                appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            val currentVersionCode = packageInfo.longVersionCode
            val lastSeen = prefs.all["key_last_seen_version"]
            // Reading through prefs.all accepts a stored Int or Long, and a missing or non-numeric
            // value counts as 0.
            val lastSeenVersionCode = (lastSeen as? Number)?.toLong() ?: 0L
            val versionName = packageInfo.versionName ?: ""
            val items = ChangelogEntries.collectNewEntries(lastSeenVersionCode, currentVersionCode, versionName)
            if (items.isNotEmpty()) {
                changesState.value = items
                showDialogState.value = true
            }
        } catch (e: Exception) {
        }
    }
}
