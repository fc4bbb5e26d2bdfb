package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.extra.SuperDropdown
import top.yukonga.miuix.kmp.extra.SuperSwitch

/**
 * The Apple Music page's tab pages (AppleMusicTabsInitializer's last item), one page of sections:
 * the lyric rows, the display rows, the metadata rows, the playback rows and the lyrics image rows,
 * each switch and choice written through the first commit's listeners (HookSettingListener,
 * SettingChangeListener) under its key; the lyric rows, the metadata rows and the lyrics image rows
 * are the first commit's SettingsContent, AppleMusicSettingsContent and SettingsSwitchContent. The
 * lyric rows that need the provider are enabled only while it is ready (firstPageFlag). Field names
 * are the initializer's; each comment gives the page's state.
 */
@Suppress("UNCHECKED_CAST")
class TabPagesContent : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var pageFraction = 0f // the top bar's collapse fraction, unread
    @JvmField var listState: LazyListState? = null
    @JvmField var iconContent: Function2<*, *, *>? = null // the preference writer
    @JvmField var cacheOwner: AppContext? = null
    @JvmField var firstPageFlag = false // the provider is ready
    @JvmField var firstPageList: List<*>? = null // line-to-word options
    @JvmField var firstPageState: MutableState<*>? = null // fill missing lyrics
    @JvmField var secondPageState: MutableState<*>? = null // native online translation
    @JvmField var thirdPageState: MutableState<*>? = null // hide Mandarin pinyin
    @JvmField var firstIndexState: MutableIntState? = null // line-to-word mode
    @JvmField var fourthPageState: MutableState<*>? = null // always show the source switch
    @JvmField var secondPageList: List<*>? = null // search timing options
    @JvmField var secondIndexState: MutableIntState? = null // search timing
    @JvmField var thirdPageList: List<*>? = null // blur effect options
    @JvmField var thirdIndexState: MutableIntState? = null // blur effect
    @JvmField var firstFloatState: MutableFloatState? = null // native blur min
    @JvmField var secondFloatState: MutableFloatState? = null // native blur max
    @JvmField var fourthIndexState: MutableIntState? = null // advanced blur min
    @JvmField var fifthIndexState: MutableIntState? = null // advanced blur max
    @JvmField var fifthPageState: MutableState<*>? = null // show the blur values dialog
    @JvmField var sixthPageState: MutableState<*>? = null // blur animation
    @JvmField var seventhPageState: MutableState<*>? = null // follow the system font
    @JvmField var eighthPageState: MutableState<*>? = null // follow the system font weight
    @JvmField var fourthPageList: List<*>? = null // content language options
    @JvmField var secondPageFlag = false // the localized metadata cache row is enabled
    @JvmField var sixthIndexState: MutableIntState? = null // content language
    @JvmField var ninthPageState: MutableState<*>? = null // override the account language
    @JvmField var tenthPageState: MutableState<*>? = null // restore CJK metadata
    @JvmField var eleventhPageState: MutableState<*>? = null // localized metadata cache
    @JvmField var twelfthPageState: MutableState<*>? = null // simplify traditional content
    @JvmField var thirteenthPageState: MutableState<*>? = null // prevent network auto-skip
    @JvmField var fourteenthPageState: MutableState<*>? = null // volume balance
    @JvmField var fifteenthPageState: MutableState<*>? = null // notification opens the full player
    @JvmField var sixteenthPageState: MutableState<*>? = null // force the cellular data entry
    @JvmField var seventeenthPageState: MutableState<*>? = null // lyrics image export
    @JvmField var fifthPageList: List<*>? = null // image background options
    @JvmField var seventhIndexState: MutableIntState? = null // image background
    @JvmField var eighthIndexState: MutableIntState? = null // image background colour
    @JvmField var eighteenthPageState: MutableState<*>? = null // lyrics image QR code

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Column { Pages() } }
        tk.J(-1656355132, body, composer as Composer).invoke(composer, 1)
        return Unit
    }

    @Composable
    private fun Pages() {
        val prefWriter = iconContent as (String, Any?) -> Unit
        val blurEffect = thirdIndexState!!
        Section {
            SettingsContent().also {
                it.owner = cacheOwner
                it.enabled = firstPageFlag
                it.items = firstPageList
                it.action = prefWriter
                it.titleState = firstPageState
                it.summaryState = secondPageState
                it.hideState = thirdPageState
                it.lineState = firstIndexState
                it.sourceState = fourthPageState
                it.list = secondPageList
                it.scope = secondIndexState
            }.invoke(this, Composer.of(currentComposer), 0)
        }
        Section {
            ChoiceRow(1, blurEffect, thirdPageList as List<String>, prefWriter, R.string.title_apple_music_lyrics_blur_effect)
            if (blurEffect.intValue != 0) {
                BasicComponent(
                    title = stringResource(R.string.title_apple_music_lyrics_blur_custom_values),
                    rightActions = {
                        ComposeContentLambda(1).also {
                            it.captured0 = blurEffect; it.captured1 = firstFloatState; it.captured2 = secondFloatState
                            it.captured3 = fourthIndexState; it.captured4 = fifthIndexState
                        }.invoke(this, Composer.of(currentComposer), 0)
                    },
                    onClick = { (fifthPageState as MutableState<Boolean>).value = true },
                )
            }
            AnimatedVisibility(blurEffect.intValue != 0) { ToggleRow(this, 2, sixthPageState, prefWriter) }
            HookSwitch(1, seventhPageState, prefWriter, R.string.title_apple_music_follow_system_font)
            AnimatedVisibility(seventhPageState!!.value as Boolean) { ToggleRow(this, 3, eighthPageState, prefWriter) }
        }
        Section {
            AppleMusicSettingsContent().also {
                it.items = fourthPageList
                it.isEnabled = true
                it.uiLanguage = sixthIndexState
                it.titleState = ninthPageState
                it.onChange = prefWriter
                it.restoreState = tenthPageState
                it.restoreChecked = eleventhPageState
                it.restoreEnabled = secondPageFlag
            }.invoke(this, Composer.of(currentComposer), 0)
            ToggleRow(this, 4, twelfthPageState, prefWriter)
        }
        Section {
            HookSwitch(9, thirteenthPageState, prefWriter, R.string.title_apple_music_prevent_network_auto_skip)
            HookSwitch(10, fourteenthPageState, prefWriter, R.string.title_apple_music_volume_balance)
            HookSwitch(7, fifteenthPageState, prefWriter, R.string.title_apple_music_notification_open_full_player)
            HookSwitch(8, sixteenthPageState, prefWriter, R.string.title_apple_music_force_cellular_data_entry)
        }
        Section {
            SettingsSwitchContent().also {
                it.content = prefWriter
                it.enabled = true
                it.checkedState = seventeenthPageState
                it.items = fifthPageList
                it.sideEffect = seventhIndexState
                it.iconState = cacheOwner
                it.onToggle = eighthIndexState
                it.onDismiss = eighteenthPageState
            }.invoke(this, Composer.of(currentComposer), 0)
        }
    }

    @Composable
    private fun Section(content: @Composable ColumnScope.() -> Unit) {
        Card(Modifier.padding(vertical = 6.dp)) { content() }
    }

    @Composable
    private fun HookSwitch(variant: Int, state: MutableState<*>?, prefWriter: (String, Any?) -> Unit, title: Int, summary: Int? = null, enabled: Boolean = true) {
        val listener = remember(prefWriter) {
            HookSettingListener(variant).also { it.onChanged = prefWriter; it.state = state }
        }
        SuperSwitch(state!!.value as Boolean, { listener.invoke(it) }, stringResource(title), summary?.let { stringResource(it) }, enabled)
    }

    /** The first commit's switch row [kind] (ToggleSettingLambda: 2 blur animation, 3 system font weight, 4 simplify traditional) in [scope]. */
    @Composable
    private fun ToggleRow(scope: Any, kind: Int, state: MutableState<*>?, prefWriter: (String, Any?) -> Unit) {
        ToggleSettingLambda(kind).also { it.block = prefWriter; it.enabled = true; it.setting = state }.invoke(scope, Composer.of(currentComposer), 0)
    }

    @Composable
    private fun ChoiceRow(variant: Int, state: MutableIntState, options: List<String>, prefWriter: (String, Any?) -> Unit, title: Int, enabled: Boolean = true) {
        val listener = remember(prefWriter) {
            SettingChangeListener(variant).also { it.refreshKey = prefWriter; it.settings = state }
        }
        SuperDropdown(options, state.intValue, stringResource(title), null, enabled) { listener.invoke(it) }
    }

}
