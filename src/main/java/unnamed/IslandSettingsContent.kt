package unnamed

import android.content.SharedPreferences
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Checkbox
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme
import androidx.compose.ui.input.nestedscroll.nestedScroll
import top.yukonga.miuix.kmp.extra.SuperDropdown
import top.yukonga.miuix.kmp.extra.SuperSwitch

/*
 * The island settings page's own pieces that the first commit calls but does not hold:
 * the list's sections (MediaContent ... PlaybackBehavior, which PlayerLayoutBuilder adds), the cover style and real rhythm rows (CoverStyleLambda),
 * the next song preview card's rows by style (IslandOptionsContent,
 * SettingItemContent) and the width, padding and colour dialogs (ComposeSubcomposer,
 * AppVersionConstants.valueItem). Their states and writers are IslandSettingsHelp's.
 */

/** A page's top bar: its title, under a navigator a back button, and the page's actions. */
@Composable
internal fun PageTopBar(title: String, navigator: AppContext?, color: Color = MiuixTheme.colorScheme.background, actions: @Composable () -> Unit = {}) {
    TopAppBar(title, color = color, navigationIcon = { if (navigator != null) settingsBackButton(navigator) }, actions = { actions() })
}

/** The list's side of the scroll that the page shares with its top bar. */
object ComposableSingletons {
    @JvmStatic
    fun scrollModifier(enabled: Boolean, behavior: ScrollBehavior): Modifier =
        if (enabled) Modifier.nestedScroll(behavior.nestedScrollConnection) else Modifier
}

/** A choice row: the labels, the selected index and what a pick runs with its index. */
@Composable
private fun Choice(title: Int, labels: List<String>, selected: Int, onPick: Function1<Any?, Any?>, summary: Int? = null) {
    SuperDropdown(labels, selected.coerceIn(0, maxOf(labels.size - 1, 0)), stringResource(title), summary?.let { stringResource(it) }) { onPick.invoke(it) }
}

/** A switch row writing its boolean preference through the first commit's PreferenceWriteAction of that kind. */
@Composable
private fun Toggle(prefs: SharedPreferences, kind: Int, state: MutableState<Any?>, title: Int, summary: Int? = null) {
    SuperSwitch(state.value as Boolean, {
        PreferenceWriteAction(kind).also { action -> action.state = state; action.preferences = prefs }.invoke(it)
    }, stringResource(title), summary?.let { stringResource(it) })
}

private fun writer(kind: Int, prefs: SharedPreferences?, state: MutableIntState?) = PrefWriteAction(kind).also { it.prefs = prefs; it.settings = state }

/** A link row to an island page, shown while [visible]: the first commit's SettingsScreenLambda [branch] (6 pure music keywords, 7 real rhythm, 8 album cover whitelist). */
@Composable
private fun Link(branch: Int, navigator: AppContext?, visible: Boolean = true) {
    AnimatedVisibility(visible) { SettingsScreenLambda(branch).also { it.state = navigator }.invoke(this, Composer.of(currentComposer), 0) }
}

/** The album cover style (kind 0) and real rhythm (kind 1) rows, with the pages they lead to. */
class CoverStyleLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var values: List<Int>? = null
    @JvmField var labels: List<String>? = null
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var state: MutableIntState? = null
    @JvmField var cacheOwner: AppContext? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            val setter = IslandPreferenceSetter(if (kind == 0) 3 else 2).also { it.items = values; it.target = state; it.prefs = prefs }
            val selected = values!!.indexOf(state!!.intValue).coerceAtLeast(0)
            if (kind == 0) {
                Choice(R.string.title_audio_cover_style, labels!!, selected, setter)
                Link(8, cacheOwner)
            } else {
                Choice(R.string.title_audio_rhythm, labels!!, selected, setter)
                Link(7, cacheOwner, state!!.intValue == 2)
            }
        }
        tk.J(-1091338764 + kind, body, composer as Composer).invoke(composer, 1)
        return Unit
    }
}

/** The next song preview card's half preview rows (IslandPreviewContent's kind 2 block): the position and the emphasized line. */
class IslandOptionsContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var entries: List<Int>? = null
    @JvmField var previewItems: List<String>? = null
    @JvmField var preferences: SharedPreferences? = null
    @JvmField var nextItems: List<String>? = null
    @JvmField var titleState: MutableIntState? = null
    @JvmField var summaryState: MutableIntState? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Column {
                Choice(R.string.title_island_next_song_preview_position, previewItems!!, entries!!.indexOf(titleState!!.intValue),
                    IslandPreferenceSetter(0).also { it.items = entries; it.target = titleState; it.prefs = preferences })
                Choice(R.string.title_island_next_song_preview_weight, nextItems!!, summaryState!!.intValue, writer(20, preferences, summaryState))
            }
        }
        tk.J(115250898 + kind, body, composer as Composer).invoke(composer, 1)
        return Unit
    }
}

/**
 * The next song preview card's full preview rows (kind 3, IslandPreviewContent's kind 1 block): the duration and the switch that
 * forces the next song at the end. Its fields are untyped, as kind 7 (pending SettingsLambda's) fills them with other types.
 */
class SettingItemContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var data: Any? = null
    @JvmField var source: Any? = null
    @JvmField var extra: Any? = null
    @JvmField var state: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            val prefs = source as SharedPreferences
            val duration = extra as MutableIntState
            Column {
                Choice(R.string.title_island_next_song_duration, data as List<String>, duration.intValue - 1, writer(17, prefs, duration))
                Toggle(prefs, 21, state as MutableState<Any?>, R.string.title_island_force_next_song_at_end)
            }
        }
        tk.J(1837686601 + kind, body, composer as Composer).invoke(composer, 1)
        return Unit
    }
}

/** A section's card, as the first commit's IslandPreviewContent 0 draws its own. */
@Composable
private fun SectionCard(rows: @Composable () -> Unit) {
    Card(Modifier.padding(horizontal = 12.dp).padding(bottom = 12.dp).fillMaxWidth()) { rows() }
}

/** Runs a section's rows as the composable its list item (PlayerLayoutBuilder) hands the decompiled composer to. */
private fun section(key: Int, composer: Any?, rows: @Composable () -> Unit): Any? {
    val body: @Composable () -> Unit = { SectionCard(rows) }
    tk.J(key, body, composer as Composer).invoke(composer, 1)
    return Unit
}

/*
 * The island settings list's sections, which PlayerLayoutBuilder adds in its order and fills; the first
 * commit has none of their bodies, so each draws the rows its fields hold, over the first commit's writers
 * (PreferenceWriteAction for switches, PrefWriteAction for choices).
 */

/** The content section: the lyric mode (the first commit's ComposeBodyLambda 5), the left album switch with, while it is on, the cover style rows, and the short-lyric song info switch. */
class MediaContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var rhythmSource: MutableState<Any?>? = null
    @JvmField var content: ComposableLambda? = null
    @JvmField var modeButton: MutableIntState? = null
    @JvmField var lyricsState: MutableState<Any?>? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = section(-1683861134 + kind, composer) {
        ComposeBodyLambda(5).also {
            it.first = listOf(stringResource(R.string.lyric_mode_single_side), stringResource(R.string.lyric_mode_full_island), stringResource(R.string.lyric_mode_separated))
            it.second = prefs; it.third = modeButton
        }.invoke(scope, Composer.of(currentComposer), 0)
        Toggle(prefs!!, 19, rhythmSource!!, R.string.title_island_left_album)
        if (rhythmSource!!.value as Boolean) content!!.invoke(currentComposer, 0)
        Toggle(prefs!!, 20, lyricsState!!, R.string.title_island_short_lyric_song_info)
    }
}

/** The interlude minimal display switch; while it is on, the first commit's ComposeContentLambda 2 (the cover style rows while the left album is off, and the right side's choice). */
class MinimalDisplayContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var glowState: MutableState<Any?>? = null
    @JvmField var glowItems: java.util.ArrayList<Any?>? = null
    @JvmField var rhythmSource: MutableState<Any?>? = null
    @JvmField var mediaComponents: ComposableLambda? = null
    @JvmField var glowButton: MutableIntState? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = section(258247921 + kind, composer) {
        Toggle(prefs!!, 14, glowState!!, R.string.title_island_interlude_minimal_display)
        if (glowState!!.value as Boolean) {
            ComposeContentLambda(2).also {
                it.captured0 = glowButton; it.captured1 = glowItems; it.captured2 = prefs; it.captured3 = mediaComponents; it.captured4 = rhythmSource
            }.invoke(scope, Composer.of(currentComposer), 0)
        }
    }
}

/** The right icon switch; while it is off, the real rhythm rows; then the music wave colour rows. */
class AudioRhythmContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var minimalDisplay: ComposableLambda? = null
    @JvmField var audioRhythm: ComposableLambda? = null
    @JvmField var titleState: MutableState<Any?>? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = section(-2094610320 + kind, composer) {
        Toggle(prefs!!, 17, titleState!!, R.string.title_island_right_icon)
        if (!(titleState!!.value as Boolean)) minimalDisplay!!.invoke(currentComposer, 0)
        audioRhythm!!.invoke(currentComposer, 0)
    }
}

/** The pure music mode and the way to its keywords page. */
class PureMusicContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var items: java.util.ArrayList<Any?>? = null
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var button: MutableIntState? = null
    @JvmField var mediaSource: AppContext? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = section(-152501265 + kind, composer) {
        Choice(R.string.title_island_pure_music_mode, items as List<String>, button!!.intValue, writer(15, prefs, button))
        Link(6, mediaSource)
    }
}

/** In the separated and full island modes with a source that sends the next line: the next lyric line switch. */
class IslandLyricContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var modeButton: MutableIntState? = null
    @JvmField var artistButton: MutableIntState? = null
    @JvmField var albumState: MutableState<Any?>? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = section(-1183314352 + kind, composer) {
        Toggle(prefs!!, 16, albumState!!, R.string.title_next_lyric_line)
    }
}

/** The progress style and colour; with the custom colour, its row opens the colour dialog. */
class EdgeGlowContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var items: java.util.ArrayList<Any?>? = null
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var button: MutableIntState? = null
    @JvmField var lyricItems: java.util.ArrayList<Any?>? = null
    @JvmField var lyricButton: MutableIntState? = null
    @JvmField var lyricToggle: MutableIntState? = null
    @JvmField var lyricState: MutableState<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = section(1789607790 + kind, composer) {
        Choice(R.string.title_island_progress_style, lyricItems as List<String>, lyricButton!!.intValue, writer(19, prefs, lyricButton))
        Choice(R.string.title_progress_color, items as List<String>, button!!.intValue, writer(14, prefs, button), R.string.summary_progress_color)
        if (button!!.intValue == 5) {
            BasicComponent(title = stringResource(R.string.option_island_progress_custom), summary = String.format("#%06X", lyricToggle!!.intValue and 0xFFFFFF), onClick = { lyricState!!.value = true })
        }
    }
}

/** In the single side mode: the left and right content, and with a source that sends the next line, the next lyric line switch. */
class ContentOptions(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var items: java.util.ArrayList<Any?>? = null
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var button: MutableIntState? = null
    @JvmField var toggle: MutableIntState? = null
    @JvmField var artistState: MutableState<Any?>? = null
    @JvmField var albumState: MutableState<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = section(-1302002087 + kind, composer) {
        Choice(R.string.title_island_content_left, items as List<String>, button!!.intValue, writer(12, prefs, button))
        Choice(R.string.title_island_content_right, items as List<String>, toggle!!.intValue, writer(13, prefs, toggle))
        if (artistState!!.value == "lyricon" || artistState!!.value == "lyricinfo") Toggle(prefs!!, 16, albumState!!, R.string.title_next_lyric_line)
    }
}

/** The behaviour after pause. */
class PlaybackBehavior(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var items: java.util.ArrayList<Any?>? = null
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var toggle: MutableIntState? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = section(-28607438 + kind, composer) {
        Choice(R.string.title_island_behavior_after_pause, items as List<String>, toggle!!.intValue, writer(16, prefs, toggle))
    }
}

/** A dialog shown while visible: its rows, then the first commit's cancel and OK (ComposeLambdaHost 0: onConfirm, then onDismiss). */
@Composable
internal fun SettingDialog(visible: Boolean, title: String, onDismiss: Function0<*>, onConfirm: () -> Unit, rows: @Composable () -> Unit) {
    guideDialog(visible, title, null, { onDismiss.invoke() }, {}) {
        rows()
        Spacer(Modifier.height(12.dp))
        DialogButtons(stringResource(R.string.cancel), onDismiss, stringResource(R.string.confirm), onConfirm)
    }
}

@Composable
internal fun IntSlider(label: String?, value: MutableState<Float>, min: Int, max: Int) {
    if (label != null) Text(label, Modifier.padding(top = 12.dp))
    Text(value.value.toInt().toString())
    Slider(value.value, { value.value = it }, valueRange = min.toFloat()..max.toFloat())
}

/** The island page's dialogs (the content widths' sliders and the two paddings), composables in R8's call shape, so that a change of visible recomposes them. */
object ComposeSubcomposer {
    @JvmStatic
    @Composable
    fun widthSlider(visible: Boolean, title: String, description: String, value: Int, min: Int, max: Int, onDismiss: Function0<*>, onValueChange: Function1<Any?, Any?>) {
        val current = remember(visible) { mutableStateOf(value.toFloat()) }
        SettingDialog(visible, title, onDismiss, { onValueChange.invoke(current.value.toInt()) }) { IntSlider(description, current, min, max) }
    }

    /** A padding's dialog: the first commit's body, ComposeLambdaHost 1 (its two fields, cancel and OK). */
    @JvmStatic
    @Composable
    fun paddingSlider(visible: Boolean, title: String, start: Int, end: Int, onDismiss: Function0<*>, onChange: Function2<Any?, Any?, Any?>) {
        val left = remember(visible) { mutableStateOf(start.toString()) }
        val right = remember(visible) { mutableStateOf(end.toString()) }
        guideDialog(visible, title, null, { onDismiss.invoke() }, {}) {
            ComposeLambdaHost(1).also { it.capturedE = onDismiss; it.capturedF = left; it.capturedG = right; it.capturedH = onChange }
                .invoke(Composer.of(currentComposer), 0)
        }
    }

    /** miuix's Checkbox in R8's call shape (ComposeLambda4's default kind): ticked when [state] is on; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun CheckboxContent(state: ToggleableState, onClick: Function0<*>?, modifier: Modifier?, colors: Any?, enabled: Boolean) {
        Checkbox(state == ToggleableState.On, onClick?.let { click -> { _: Boolean -> click.invoke(); Unit } }, modifier ?: Modifier, enabled)
    }

    /**
     * The custom progress colour: a #RRGGBB text, in the first commit's hex colour dialog (as LyricsColorSettings
     * shows its own): OK only while MappingFunctions 26 finds it parses, and LyricsColorSettings.parseHexColor reads it.
     */
    @JvmStatic
    @Composable
    fun colorDialog(visible: Boolean, value: Int, onDismiss: Function0<*>, onValueChange: Function1<Any?, Any?>) =
        Toolkit.textInputDialog(visible, stringResource(R.string.option_island_progress_custom), String.format("#%06X", value and 0xFFFFFF), "#RRGGBB",
            TextInputOptions(2, 120), null, MappingFunctions(26), onDismiss, { text: Any? -> onValueChange.invoke(LyricsColorSettings.parseHexColor(text as String)) },
            Composer.of(currentComposer), 0, 0)
}
