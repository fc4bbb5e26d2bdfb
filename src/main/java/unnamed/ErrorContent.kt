/*
 * One composable body serves two kinds. Kind 0 composes three AOD rows directly, without a skip
 * check. Any other kind goes through the skip check and shows a card with the load failure and a
 * retry tap. All fields are nullable and read with !!, so a field the chosen kind needs but that
 * was never set throws NullPointerException when composed.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState
import com.jalleria.hyperlyricsenhanced.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Kind 0: the classic AOD song info in the lyric text: its style ([primaryState], 1 to 3), the
 * icon ([toggleState]) and the text size ([secondaryState], its dialog [dialogState]), stored
 * through [onChange] under [spec]'s keys.
 * Kind 4: the lyric source page's row for a failed catalog load (kind 4), in the place of the loading note:
 * why it failed, in [settings]' words ([providerId] when the error has no kind); a tap loads the
 * catalog into [defaults] again.
 */
class ErrorContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var providerId: String? = null
    @JvmField var providersState: State<OfficialProviderUiState>? = null
    @JvmField var settings: ProviderErrorTexts? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var context: Context? = null
    @JvmField var defaults: MutableStateFlow<Any?>? = null
    @JvmField var spec: AodSettingsSpec? = null
    @JvmField var primaryState: MutableIntState? = null
    @JvmField var toggleState: MutableState<Any?>? = null
    @JvmField var secondaryState: MutableIntState? = null
    @JvmField var onChange: Function2<Any?, Any?, Any?>? = null
    @JvmField var dialogState: MutableState<Any?>? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        // Kind 0 ignores the changed flags and always composes its three rows.
        if (kind == 0) {
            // The list order matches the stored style values: 1 is title, 2 is title and artist, 3
            // is artist and title.
            val styles = listOf(R.string.option_aod_song_info_style_title, R.string.option_aod_song_info_style_title_artist,
                R.string.option_aod_song_info_style_artist_title).map { Resources2.stringResource(it, composer) }
            val onStyle = SelectionChangeHandler(11).also { it.capturedFirst = onChange; it.capturedSecond = spec; it.capturedThird = primaryState }
            // The stored style runs 1 to 3 and the dropdown index runs 0 to 2. For example, style
            // 3 selects index 2, artist and title.
            SuperDropdowns.superDropdown(styles, primaryState!!.intValue - 1, Resources2.stringResource(R.string.title_aod_song_info_style, composer),
                null, null, null, null, null, null, false, false, false, onStyle, composer, 0, 0, 65528)
            // The local state changes first so the switch shows the new value at once; then
            // onChange stores it under spec's show-icon key.
            val onIcon = { checked: Any? -> toggleState!!.value = checked; onChange!!.invoke(spec!!.songInfoShowIconKey, checked); Unit }
            SuperSwitches.superSwitch(toggleState!!.value as Boolean, onIcon, Resources2.stringResource(R.string.title_aod_song_info_show_icon, composer),
                null, null, false, composer, 0, 16376)
            val size = ActionContent(3).also { it.delegate = secondaryState }
            // A tap sets dialogState to true; the row's trailing content (ActionContent 3) reads
            // secondaryState for the current size.
            AodSettingsKt.showSettingsItem(Resources2.stringResource(R.string.title_aod_song_info_text_size, composer), null, null,
                tk.J(-1237560840, size, composer), { dialogState!!.value = true; Unit }, false, false, composer, 0, 3518)
            return Unit
        }
        // When shouldExecute says no, skipToGroupEnd keeps what was composed before.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val title = Resources2.stringResource(R.string.provider_catalog_load_failed, composer)
            // The error is read from providersState's current value while composing, so a new
            // error state recomposes the card with new text.
            val detail = ProviderErrors.describe(providersState!!.value.error, settings!!, providerId!!)
            // Each tap launches a new fetchProviders in scope without waiting, and the result
            // lands in defaults.
            val retry = { scope!!.launch { fetchProviders(context!!, defaults!!) }; Unit }
            val body = { _: Any?, c: Any?, _: Any? ->
                BasicComponents.basicComponent(null, title, null, detail, null, null, null, retry, null, false, true, null, c as Composer, 0, 0, 0)
            }
            // The card spans the full width and holds a single component: the title, the detail
            // and the retry click.
            ContainerKt.card(SetupComponents.applyThemeAnimation(5, 54, composer, Dimens.fillMaxWidth), null, null, tk.J(-1240262988, body, composer), composer, 24576, 14)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
