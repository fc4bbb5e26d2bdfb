@file:JvmName("Invalidator")

package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import top.yukonga.miuix.kmp.basic.Checkbox
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton

/** The screen's one-tap refresh state, remembered per call site; messages go to [host]. */
fun rememberAppFilter(host: ListProvider, composer: Composer): AppFilterState {
    val context = composer.consume(ContextKeys.LocalContext) as Context
    var scope = composer.rememberedValue()
    if (scope === AnimationDefaults2.sharedPool) {
        scope = RememberHelpers.rememberCoroutineScope(EmptyCoroutineContext, composer)
        composer.updateRememberedValue(scope)
    }
    val changed = composer.changed(host) or composer.changed(context)
    var state = composer.rememberedValue()
    if (changed || state === AnimationDefaults2.sharedPool) {
        state = AppFilterState(context, host, scope as CoroutineScope)
        composer.updateRememberedValue(state)
    }
    return state as AppFilterState
}

/** The one-tap refresh dialog: SystemUI (unless only music apps are offered) and all music apps. */
@Composable
fun update(state: AppFilterState) {
    val selected = state.selectedState.value
    val toggle = remember(state) { FunctionReferenceAdapter(25, state) }
    guideDialog(state.isDialogVisible.value, stringResource(R.string.title_one_tap_refresh), null, { state.isDialogVisible.value = false }, {}) {
        Column(Modifier.padding(top = 12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (!state.musicAppsOnly) optionRow(stringResource(R.string.option_refresh_system_ui), "__system_ui__" in selected) { toggle("__system_ui__") }
            optionRow(stringResource(R.string.option_refresh_all_music_apps), "__all_music_apps__" in selected) { toggle("__all_music_apps__") }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TextButton(stringResource(R.string.cancel), { state.isDialogVisible.value = false }, Modifier.weight(1f))
                TextButton(stringResource(R.string.confirm), state::confirm, Modifier.weight(1f), enabled = selected.isNotEmpty())
            }
        }
    }
}

/** One choice of the refresh dialog: a checkbox and its label; a tap on either flips it. */
@Composable
fun optionRow(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(selected, { onClick() })
        Text(label, Modifier.padding(start = 8.dp))
    }
}
