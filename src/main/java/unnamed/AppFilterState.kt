package unnamed

import android.content.Context
import android.content.pm.ServiceInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The one-tap refresh: restarts SystemUI and music apps through a root shell, so that changed
 * plug-ins and settings take effect. The refresh button opens a dialog to pick them
 * ([isDialogVisible], [selectedState]); OK leaves the packages picked ([pendingPackages]), stopped
 * once the dialog is gone (ActionFunction else and 15); a refresh request from the plug-in update notification
 * restarts its packages directly. A failure is shown through [host].
 */
class AppFilterState(
    @JvmField val context: Context,
    @JvmField val host: ListProvider,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val isDialogVisible: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val selectedState: MutableState<Set<String>> = mutableStateOf(emptySet())

    /**
     * The picked packages that OK leaves for the submit once the dialog is gone (ActionFunction
     * else and 15).
     */
    @JvmField var pendingPackages: List<String> = emptyList()

    /** The dialog's music apps: those of MusicAppNames installed on this device, each as its package. */
    @JvmField val appsState: MutableState<OneTapRefreshTargets> = mutableStateOf(
        OneTapRefreshTargets((MusicAppNames.APP_NAMES.keys as Set<*>).map { it as String }.filter {
            try {
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: Exception) {
                false
            }
        }.map { ServiceInfo().apply { packageName = it } }, true)
    )

    /** The music apps installed on this device. */
    fun knownPackages(): List<String> = appsState.value.musicApps.map { it.packageName }

    /** Stops [packages] as root (PackageUpdateBlock), as the dialog's submit does. */
    fun refresh(packages: List<String>) {
        if (packages.isEmpty()) return
        scope.launch(block = PackageUpdateBlock(packages, this, null, 0))
    }

    companion object {
        /** Opens the refresh dialog, SystemUI picked unless [musicAppsOnly]; [defaults] is the call's default mask. */
        @JvmStatic
        fun update(state: AppFilterState, musicAppsOnly: Boolean, @Suppress("UNUSED_PARAMETER") defaults: Int) {
            state.selectedState.value = setOf(if (musicAppsOnly) "__all_music_apps__" else "__system_ui__")
            state.isDialogVisible.value = true
        }
    }
}
