package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Slider
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme
import androidx.compose.ui.input.nestedscroll.nestedScroll
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.extra.SuperDropdown
import top.yukonga.miuix.kmp.extra.SuperSwitch

/*
 * The island settings page's own pieces that the first commit calls but does not hold:
 * the list (NotificationPermissionContent), the cover style and real rhythm rows (CoverStyleLambda),
 * the top bar (SwitchLambda4 3), the next song preview card's rows by style (IslandOptionsContent,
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

/**
 * The top bars of the settings pages, by kind; kind 3 is the island settings page's, kind 9 the settings page's,
 * kinds 6 and 7 the plugin pages' (the downloads page's and the plugin page's, HeaderLambda in ProviderScreens' first form).
 */
class SwitchLambda4(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var colorSpec: BackdropSupport.Backdrop? = null
    @JvmField var hasColorSpec = false
    @JvmField var colorValue = 0L
    @JvmField var modelState: ScrollBehavior? = null
    @JvmField var cacheOwner: AppContext? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            val title = when (kind) {
                9 -> R.string.title_settings_page
                6 -> R.string.title_provider_downloads
                7 -> R.string.title_lyric_provider
                else -> R.string.title_hyper_island
            }
            PageTopBar(stringResource(title), cacheOwner, Color(colorValue.toULong()))
        }
        tk.J(97907719, body, composer as Composer).invoke(composer, 1)
        return Unit
    }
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

private fun writer(kind: Int, prefs: SharedPreferences?, state: pk2?) = PrefWriteAction(kind).also { it.prefs = prefs; it.settings = state }

@Composable
private fun Link(title: Int, navigator: AppContext?, kind: Int) {
    BasicComponent(title = stringResource(title), onClick = { NavigationAction(kind).also { it.navigator = navigator }.invoke() })
}

/** The album cover style (kind 0) and real rhythm (kind 1) rows, with the pages they lead to. */
class CoverStyleLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var values: List<Int>? = null
    @JvmField var labels: List<String>? = null
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var state: pk2? = null
    @JvmField var cacheOwner: AppContext? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            val setter = IslandPreferenceSetter(if (kind == 0) 3 else 2).also { it.items = values; it.target = state; it.prefs = prefs }
            val selected = values!!.indexOf(state!!.intValue).coerceAtLeast(0)
            if (kind == 0) {
                Choice(R.string.title_audio_cover_style, labels!!, selected, setter)
                Link(R.string.title_island_album_cover_app_whitelist, cacheOwner, 22)
            } else {
                Choice(R.string.title_audio_rhythm, labels!!, selected, setter)
                if (state!!.intValue == 2) Link(R.string.title_real_rhythm_custom, cacheOwner, 21)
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
    @JvmField var titleState: pk2? = null
    @JvmField var summaryState: pk2? = null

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
            val duration = extra as pk2
            Column {
                Choice(R.string.title_island_next_song_duration, data as List<String>, duration.intValue - 1, writer(17, prefs, duration))
                Toggle(prefs, 21, state as MutableState<Any?>, R.string.title_island_force_next_song_at_end)
            }
        }
        tk.J(1837686601 + kind, body, composer as Composer).invoke(composer, 1)
        return Unit
    }
}

/**
 * The island settings list (the Scaffold content's LazyColumn): content, layout, cover and
 * rhythm, interludes and songs without lyrics, progress, and the next song preview. The layout card
 * is the first commit's SettingsScreenContent 0 (its width and padding rows open SettingsPageContent's
 * dialogs through their flags), the custom colour row opens its dialog the same way; the rhythm row,
 * hidden while the right icon shows, and the interlude right choice are ComposeContentLambda 2. The layout and
 * content titles are ScreenContentRenderer 28 and 29, the lyric mode choice ComposeBodyLambda 5, and the next song
 * preview card IslandPreviewContent (the behaviour after pause row stays written below it).
 */
class NotificationPermissionContent : Function1<LazyListScope, Unit> {
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var dynamicWidth: MutableState<Any?>? = null
    @JvmField var duetFixedLength: MutableState<Any?>? = null
    @JvmField var dynamicLimit: MutableState<Any?>? = null
    @JvmField var widthState: MutableState<Any?>? = null
    @JvmField var widthStateB: MutableState<Any?>? = null
    @JvmField var widthHolder: pk2? = null
    @JvmField var widthHolderB: pk2? = null
    @JvmField var paddingHolderC: pk2? = null
    @JvmField var paddingHolderD: pk2? = null
    @JvmField var paddingStateA: MutableState<Any?>? = null
    @JvmField var paddingHolderE: pk2? = null
    @JvmField var paddingHolderF: pk2? = null
    @JvmField var paddingStateB: MutableState<Any?>? = null
    @JvmField var leftAlbum: MutableState<Any?>? = null
    @JvmField var coverStyleContent: ComposableLambda? = null
    @JvmField var lyricMode: pk2? = null
    @JvmField var shortLyricSongInfo: MutableState<Any?>? = null
    @JvmField var interludeMinimal: MutableState<Any?>? = null
    @JvmField var leftWidthStates: List<String>? = null
    @JvmField var interludeRight: pk2? = null
    @JvmField var rhythmContent: ComposableLambda? = null
    @JvmField var waveColorContent: ComposableLambda? = null
    @JvmField var rightIcon: MutableState<Any?>? = null
    @JvmField var rightWidthStates: List<String>? = null
    @JvmField var pureMusicMode: pk2? = null
    @JvmField var stateHolder: AppContext? = null
    @JvmField var lyricSource: MutableState<Any?>? = null
    @JvmField var nextLineMode: pk2? = null
    @JvmField var nextLyricLine: MutableState<Any?>? = null
    @JvmField var listA: List<String>? = null
    @JvmField var progressColorMode: pk2? = null
    @JvmField var listB: List<String>? = null
    @JvmField var progressStyle: pk2? = null
    @JvmField var fontHolder: pk2? = null
    @JvmField var fontState: MutableState<Any?>? = null
    @JvmField var listC: List<String>? = null
    @JvmField var contentLeft: pk2? = null
    @JvmField var contentRight: pk2? = null
    @JvmField var listD: List<String>? = null
    @JvmField var previewStyle: pk2? = null
    @JvmField var lyricItems: List<Int>? = null
    @JvmField var listE: List<String>? = null
    @JvmField var listF: List<String>? = null
    @JvmField var previewPosition: pk2? = null
    @JvmField var previewWeight: pk2? = null
    @JvmField var leftPaddingStates: List<String>? = null
    @JvmField var previewDuration: pk2? = null
    @JvmField var forceNextSongAtEnd: MutableState<Any?>? = null
    @JvmField var rightPaddingStates: List<String>? = null
    @JvmField var behaviorAfterPause: pk2? = null

    private fun LazyListScope.section(key: String, title: Int, rows: @Composable LazyItemScope.() -> Unit) =
        section(key, { SmallTitle(stringResource(title)) }, rows)

    private fun LazyListScope.section(key: String, title: @Composable LazyItemScope.() -> Unit, rows: @Composable LazyItemScope.() -> Unit) {
        item(key) {
            title()
            Card(Modifier.padding(horizontal = 12.dp).padding(bottom = 12.dp)) { rows() }
        }
    }

    /** The first commit's section titles: ScreenContentRenderer 28 (layout) and 29 (content). */
    @Composable
    private fun LazyItemScope.title(index: Int) = ScreenContentRenderer(index).invoke(this, Composer.of(currentComposer), 0)

    override fun invoke(scope: LazyListScope) {
        val prefs = prefs!!
        scope.section("island_content", { title(29) }) {
            ComposeBodyLambda(5).also {
                it.first = listOf(stringResource(R.string.lyric_mode_single_side), stringResource(R.string.lyric_mode_separated), stringResource(R.string.lyric_mode_full_island))
                it.second = prefs; it.third = lyricMode
            }.invoke(this, Composer.of(currentComposer), 0)
            val sources = LyricSourceDefaults.lyricSourceNames
            Choice(R.string.title_lyric_source, listOf(stringResource(R.string.lyric_source_lyricon), stringResource(R.string.lyric_source_superlyric), stringResource(R.string.lyric_source_lyricinfo)), sources.indexOf(lyricSource!!.value), { index: Any? ->
                lyricSource!!.value = sources[index as Int]
                PrefsBridge.putString("key_hook_lyric_source", sources[index])
            })
            Choice(R.string.title_island_content_left, listE!!, contentLeft!!.intValue, writer(12, prefs, contentLeft))
            Choice(R.string.title_island_content_right, listE!!, contentRight!!.intValue, writer(13, prefs, contentRight))
            Toggle(prefs, 16, nextLyricLine!!, R.string.title_next_lyric_line)
        }
        scope.item("island_layout_title") { title(28) }
        scope.item("island_layout") {
            SettingsScreenContent(0).also {
                it.prefs = prefs; it.dynamicWidthState = dynamicWidth; it.dynamicLimitState = duetFixedLength; it.customPromptState = dynamicLimit
                it.targetLangState = widthState; it.apiKeyState = widthStateB; it.modelState = widthHolder; it.baseUrlState = widthHolderB
                it.baseUrlValue = paddingHolderC; it.baseUrlField = paddingHolderD; it.paddingLeftState = paddingStateA
                it.paddingRightState = paddingHolderE; it.promptField = paddingHolderF; it.paddingRightField = paddingStateB
            }.invoke(this, Composer.of(currentComposer), 0)
        }
        scope.section("island_cover", R.string.title_audio_cover_style) {
            Toggle(prefs, 19, leftAlbum!!, R.string.title_island_left_album)
            coverStyleContent!!.invoke(currentComposer, 0)
            Toggle(prefs, 17, rightIcon!!, R.string.title_island_right_icon)
            ComposeContentLambda(2).also {
                it.captured0 = interludeRight; it.captured1 = listA; it.captured2 = prefs; it.captured3 = rhythmContent; it.captured4 = rightIcon
            }.invoke(this, Composer.of(currentComposer), 0)
            waveColorContent!!.invoke(currentComposer, 0)
        }
        scope.section("island_interlude", R.string.title_island_pure_music_mode) {
            Toggle(prefs, 14, interludeMinimal!!, R.string.title_island_interlude_minimal_display)
            Choice(R.string.title_island_pure_music_mode, listB!!, pureMusicMode!!.intValue, writer(15, prefs, pureMusicMode))
            Link(R.string.title_island_pure_music_keywords, stateHolder, 23)
            Toggle(prefs, 20, shortLyricSongInfo!!, R.string.title_island_short_lyric_song_info)
        }
        scope.section("island_progress", R.string.title_progress_color) {
            Choice(R.string.title_island_progress_style, listD!!, progressStyle!!.intValue, writer(19, prefs, progressStyle))
            Choice(R.string.title_progress_color, listC!!, progressColorMode!!.intValue, writer(14, prefs, progressColorMode), R.string.summary_progress_color)
            if (progressColorMode!!.intValue == 5) {
                BasicComponent(title = stringResource(R.string.option_island_progress_custom), summary = String.format("#%06X", fontHolder!!.intValue and 0xFFFFFF), onClick = { fontState!!.value = true })
            }
        }
        scope.item("next_song_preview") {
            IslandPreviewContent(0).also {
                it.items = ArrayList(listF!!); it.preferences = prefs; it.state = previewStyle; it.entries = lyricItems
                it.previewItems = ArrayList(leftWidthStates!!); it.nextItems = ArrayList(rightWidthStates!!); it.titleState = previewPosition; it.summaryState = previewWeight
                it.backgroundItems = ArrayList(leftPaddingStates!!); it.selectionState = previewDuration; it.scope = forceNextSongAtEnd
            }.invoke(this, Composer.of(currentComposer), 0)
        }
        scope.section("island_behavior_after_pause", R.string.title_special_features) {
            Choice(R.string.title_island_behavior_after_pause, rightPaddingStates!!, behaviorAfterPause!!.intValue, writer(16, prefs, behaviorAfterPause))
        }
    }
}

/** A dialog shown while visible: its rows, then cancel and OK (onConfirm, then onDismiss). */
@Composable
internal fun SettingDialog(visible: Boolean, title: String, onDismiss: Function0<*>, onConfirm: () -> Unit, rows: @Composable () -> Unit) {
    guideDialog(visible, title, null, { onDismiss.invoke() }, {}) {
        rows()
        Row(Modifier.padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(stringResource(R.string.cancel), { onDismiss.invoke() })
            TextButton(stringResource(R.string.confirm), { onConfirm(); onDismiss.invoke() }, colors = ButtonDefaults.textButtonColorsPrimary())
        }
    }
}

@Composable
internal fun IntSlider(label: String?, value: MutableState<Float>, min: Int, max: Int) {
    if (label != null) Text(label, Modifier.padding(top = 12.dp))
    Text(value.value.toInt().toString())
    Slider(value.value, { value.value = it }, valueRange = min.toFloat()..max.toFloat())
}

/** The island page's slider dialogs (the content widths and the two paddings), composables in R8's call shape, so that a change of visible recomposes them. */
object ComposeSubcomposer {
    @JvmStatic
    @Composable
    fun widthSlider(visible: Boolean, title: String, description: String, value: Int, min: Int, max: Int, onDismiss: Function0<*>, onValueChange: Function1<Any?, Any?>) {
        val current = remember(visible) { mutableStateOf(value.toFloat()) }
        SettingDialog(visible, title, onDismiss, { onValueChange.invoke(current.value.toInt()) }) { IntSlider(description, current, min, max) }
    }

    @JvmStatic
    @Composable
    fun paddingSlider(visible: Boolean, title: String, start: Int, end: Int, onDismiss: Function0<*>, onChange: Function2<Any?, Any?, Any?>) {
        val left = remember(visible) { mutableStateOf(start.toFloat()) }
        val right = remember(visible) { mutableStateOf(end.toFloat()) }
        SettingDialog(visible, title, onDismiss, { onChange.invoke(left.value.toInt(), right.value.toInt()) }) {
            IntSlider(stringResource(R.string.label_left_padding_range), left, 0, 50)
            IntSlider(stringResource(R.string.label_right_padding_range), right, 0, 50)
        }
    }

    /** The custom progress colour: a #RRGGBB text; one that does not parse changes nothing. */
    @JvmStatic
    @Composable
    fun colorDialog(visible: Boolean, value: Int, onDismiss: Function0<*>, onValueChange: Function1<Any?, Any?>) {
        var text by remember(visible) { mutableStateOf(String.format("#%06X", value and 0xFFFFFF)) }
        SettingDialog(visible, stringResource(R.string.option_island_progress_custom), onDismiss, {
            runCatching { android.graphics.Color.parseColor(text) }.onSuccess { onValueChange.invoke(it) }
        }) { TextField(text, { text = it }, Modifier.fillMaxWidth().padding(top = 12.dp), singleLine = true) }
    }
}
