package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.jalleria.hyperlyricsenhanced.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The one-tap refresh: restarts SystemUI and music apps through a root shell, so that changed
 * plug-ins and settings take effect. The refresh button opens a dialog to pick them
 * ([isDialogVisible], [selectedState]); a refresh request from the plug-in update notification
 * restarts its packages directly. A failure is shown through [host].
 */
class AppFilterState(
    @JvmField val context: Context,
    @JvmField val host: ListProvider,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val isDialogVisible: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val selectedState: MutableState<Set<String>> = mutableStateOf(emptySet())

    /** The music apps installed on this device. */
    fun knownPackages(): List<String> = (MusicAppNames.APP_NAMES.keys as Set<*>).map { it as String }.filter {
        try {
            context.packageManager.getPackageInfo(it, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** Restarts the packages of the selection and closes the dialog; an empty selection keeps it open. */
    fun confirm() {
        val selected = selectedState.value
        val packages = buildList {
            if (selected.contains("__system_ui__")) add("com.android.systemui")
            if (selected.contains("__all_music_apps__")) addAll(knownPackages()) else addAll(knownPackages().filter { it in selected })
        }
        if (packages.isEmpty()) return
        isDialogVisible.value = false
        refresh(packages)
    }

    /**
     * Stops [packages] as root off the main thread through the first commit's kill
     * (MultiStepSuspendLambda 0), which says only a failure.
     */
    fun refresh(packages: List<String>) {
        if (packages.isEmpty()) return
        val failure = ProcessKillAction(host, context.getString(R.string.provider_apply_now_failed))
        scope.launch(Dispatchers.IO) { MultiStepSuspendLambda(packages.distinct(), failure, 0).invoke(null) }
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
