/*
 * Reads the stored interval once into a remembered int state and turns each offered interval into
 * a label from the app's strings. It returns those labels with the current interval's index and a
 * callback that passes the picked index to a LambdaDispatcher4 holding the context and that state.
 */
package unnamed

import android.content.Context
import com.jalleria.hyperlyricsenhanced.R
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.MutableIntState

/**
 * The plugin auto-update interval row's choices (SettingsDialogContent 3): AutoUpdatePrefs' options,
 * the stored interval selected, and a choice stored through LambdaDispatcher4 9.
 */
object ProviderPreferences {
    class AutoUpdateSelection(val options: List<String>, val selectedIndex: Int, val summary: String?, val onSelect: (Int) -> Unit)

    @JvmStatic
    fun rememberAutoUpdateSelection(composer: Composer): AutoUpdateSelection {
        val context = composer.consume(ContextKeys.LocalContext) as Context
        var remembered = composer.rememberedValue()
        /**
         * AutoUpdatePrefs is read only while the slot still holds AnimationDefaults2.sharedPool;
         * later recompositions keep this state, so the stored hours are not read again.
         */
        if (remembered === AnimationDefaults2.sharedPool) {
            remembered = mutableIntStateOf(AutoUpdatePrefs.getAutoUpdateIntervalHours())
            composer.updateRememberedValue(remembered)
        }
        val hours = remembered as MutableIntState
        val options = AutoUpdatePrefs.intervalOptionsHours.map {
            val option = (it as Number).toInt()
            if (option == AutoUpdatePrefs.pausedIntervalHours) context.getString(R.string.provider_auto_update_paused)
            else context.getString(R.string.provider_auto_update_every_hours, option)
        }
        val select = LambdaDispatcher4(9).also { it.target = context; it.value = hours }
        /**
         * An interval missing from intervalOptionsHours gives selectedIndex -1, and summary is
         * always null here.
         */
        return AutoUpdateSelection(options, AutoUpdatePrefs.intervalOptionsHours.indexOf(hours.intValue), null) { select.invoke(it) }
    }
}
