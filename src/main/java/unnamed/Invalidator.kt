@file:JvmName("Invalidator")

package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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

/**
 * The one-tap refresh dialog; its content is the first commit's ComposeLambda3 2: SystemUI, all
 * music apps and each installed music app, then Cancel and OK (OK only with something picked).
 * Cancel, OK and the submit once the dialog is gone are the first commit's ActionFunction 14, else
 * and 15.
 */
@Composable
fun update(state: AppFilterState) {
    val toggle = remember(state) { FunctionReferenceAdapter(25, state) }
    val apps = remember(state) { state.knownPackages().map { AppInfo(it, MusicAppNames.APP_NAMES[it] as String) } }
    val dismiss = remember(state) { ActionFunction(14, state) }
    val submit = remember(state) { ActionFunction(15, state) }
    val apply = remember(state) { ActionFunction(16, state) }
    guideDialog(state.isDialogVisible.value, stringResource(R.string.title_one_tap_refresh), null, { dismiss() }, { submit() }) {
        val content = ComposeLambda3(2)
        content.mode = state.selectedState.value
        content.value = toggle
        content.handler = apps
        content.flag = state.appsState.value.showAllMusicAppsOption
        content.state = dismiss
        content.action = apply
        content.invoke(Composer.of(currentComposer), 0)
    }
}

/**
 * One choice of the refresh dialog: a checkbox and its label; a tap on either flips it. Its restart
 * is the first commit's ComposeLambda7 2 (SettingsItems.TappableSettingsItem there: the same three
 * arguments, and its callers' 0 with the forced bit for the flags).
 */
fun optionRow(label: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1215036455)
    val body: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(selected, { onClick() })
            Text(label, Modifier.padding(start = 8.dp))
        }
    }
    tk.J(-1215036456, body, composer).invoke(composer, changed or 1)
    composer.endRestartGroup()?.updateBlock = ComposeLambda7(2).also { it.first = label; it.flag = selected; it.second = onClick }
}
