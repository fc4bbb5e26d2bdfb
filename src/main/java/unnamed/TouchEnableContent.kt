package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.extra.SuperSwitch

/**
 * The island touch page's first card (MultiActionFunction 2's "touch_enable" item): touch on or
 * off (HookSettingListener 21), the first commit's switches (ComposeBodyLambda 8) and the double
 * tap and long press rows (TouchTimingSliderContent 0 and 1, which open the page's dialogs). It
 * exists nowhere in the first commit and is written from its caller, under the names it sets:
 * coroutineScope is the page's preference write, showAddPlaylist the TouchSettings state,
 * addedPlaylist the seek step's target, isEditMode and playlistToDelete the timing dialogs' states.
 */
class TouchEnableContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var coroutineScope: Any? = null
    @JvmField var showAddPlaylist: Any? = null
    @JvmField var addedPlaylist: Any? = null
    @JvmField var isEditMode: Any? = null
    @JvmField var playlistToDelete: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val av = composer as Composer
        val save = coroutineScope as Function2<*, *, *>
        val settings = showAddPlaylist as MutableState<*>
        val dialogs = listOf(isEditMode as MutableState<*>, playlistToDelete as MutableState<*>)
        val body: @Composable () -> Unit = { TouchEnableCard(save, settings, addedPlaylist, dialogs) }
        tk.J(-766258215, body, av).invoke(av, 1)
        return Unit
    }
}

@Composable
private fun TouchEnableCard(save: Function2<*, *, *>, settings: MutableState<*>, seekTarget: Any?, dialogs: List<MutableState<*>>) {
    val enable = remember(save, settings) { HookSettingListener(21).also { it.onChanged = save; it.state = settings } }
    val timings = remember(settings) {
        listOf(derivedStateOf { (settings.value as TouchSettings).doubleTapMs }, derivedStateOf { (settings.value as TouchSettings).longPressMs })
    }
    Card(Modifier.padding(12.dp)) {
        SuperSwitch((settings.value as TouchSettings).enabled, { enable.invoke(it) }, stringResource(R.string.island_touch_enabled))
        ComposeBodyLambda(8).also { it.first = save; it.second = settings; it.third = seekTarget }
            .invoke(this, Composer.of(currentComposer), 0)
        for (index in 0..1) {
            TouchTimingSliderContent(index).also { it.stateA = timings[index]; it.stateB = dialogs[index] }
                .invoke(this, Composer.of(currentComposer), 0)
        }
    }
}
