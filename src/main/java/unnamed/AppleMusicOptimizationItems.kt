package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.extra.SuperDropdown
import top.yukonga.miuix.kmp.extra.SuperSwitch

// The helpers AppleMusicOptimizationPage calls, which the first commit does not hold.

/** The Apple Music lyric provider plugin as the page sees it. */
enum class LyricStatus { Loading, Ready, Missing, Disabled }

/** The Apple Music page shows its sections on one page: the tab titles exist nowhere. */
const val APPLE_MUSIC_OPTIMIZATION_TAB_COUNT = 1

@Composable
fun getAppPreferences(): SharedPreferences = SettingsComposables.getAppPreferences(Composer.of(currentComposer))

@Suppress("UNCHECKED_CAST")
@Composable
fun rememberPreferenceWriter(prefs: SharedPreferences): (String, Any?) -> Unit =
    SettingsComposables.rememberPreferenceReader(prefs, Composer.of(currentComposer)) as (String, Any?) -> Unit

/** A float preference, or the default when it is unset or not a number. */
fun readFloatPreference(prefs: SharedPreferences, key: String, default: Float): Float =
    (prefs.all[key] as? Number)?.toFloat() ?: default

/**
 * The Apple Music provider plugin's state from the plugin catalog (SettingsExportCoroutine mode 5):
 * Missing without an applemusic entry, Disabled while it is switched off, else Ready. The launch
 * targets are not named by the code and stay as they are.
 */
fun refreshLyricProviderStatus(
    scope: CoroutineScope,
    context: Context,
    providerPackageToLaunch: MutableState<String?>,
    providerStatus: MutableState<LyricStatus>,
    componentNameToLaunch: MutableState<String?>,
) {
    scope.launch {
        val catalog = withContext(Dispatchers.IO) { SettingsExportCoroutine(context, 5).run() as List<*> }
        val entry = catalog.filterIsInstance<CatalogEntry>().firstOrNull { it.provider.id == "applemusic" }
        providerStatus.value = when {
            entry == null -> LyricStatus.Missing
            !entry.enabled -> LyricStatus.Disabled
            else -> LyricStatus.Ready
        }
    }
}

@Composable
fun defaultColorScheme(): ColorScheme = lightColorScheme()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberTopBarState(key: String): TopAppBarState = remember(key) { TopAppBarState(0f, 0f, 0f) }

@OptIn(ExperimentalMaterial3Api::class)
fun topBarCollapseFraction(state: TopAppBarState, listState: LazyListState): Float =
    if (listState.firstVisibleItemIndex > 0) 1f else state.collapsedFraction

@Composable
fun TopBarIconButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text("\u2039") }
}

/**
 * The settings page (SettingsComposables.SettingsTextField: title bar with the summary, the back
 * title and its back action, the list over [listState]) in the material colours of [theme].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsPageScaffold(
    title: String,
    summary: String,
    theme: ColorScheme,
    useVibrantContainerColor: Boolean,
    backTitle: String?,
    navigationIcon: (@Composable () -> Unit)?,
    actions: (@Composable () -> Unit)?,
    listState: LazyListState,
    topBarState: TopAppBarState,
    content: LazyListScope.() -> Unit,
) {
    MaterialTheme(colorScheme = theme) {
        SettingsComposables.SettingsTextField(
            title, summary, null, backTitle != null, backTitle, navigationIcon as Any? as Function2<Any?, Any?, Any?>?,
            actions as Any? as Function2<Any?, Any?, Any?>?, null, listState, null, { list: LazyListScope -> list.content() },
            Composer.of(currentComposer), 0, 0, 0x284,
        )
    }
}

/** A dialog with one text field; confirm is enabled while [isValid] takes the text and it is at most the options' length, and closes the dialog after [onConfirm]. */
@Composable
fun TextInputDialog(
    show: Boolean,
    title: String,
    text: String,
    hint: String,
    options: TextInputOptions,
    isValid: (Any?) -> Any?,
    onDismiss: () -> Any?,
    onConfirm: (Any?) -> Any?,
) {
    if (!show) return
    val value = remember { mutableStateOf(text) }
    inputDialog(
        title, value, hint,
        KeyboardOptions(keyboardType = if (options.keyboardType == 2) KeyboardType.Ascii else KeyboardType.Text),
        null, { it.length <= options.maxLength && isValid(it) == true }, { onDismiss() }, { onConfirm(it) },
    )
}

/** The custom blur dialog in dp: two numbers, each kept within 0 to 100. */
@Composable
fun FloatRangeDialog(
    showCustomValues: Boolean,
    title: String,
    lowerValue: String,
    upperValue: String,
    lowerHandleValue: Float,
    upperHandleValue: Float,
    onDismiss: () -> Unit,
    onRangeChange: (Float, Float) -> Unit,
) = RangeDialog(showCustomValues, title, lowerValue, upperValue, lowerHandleValue.toString(), upperHandleValue.toString(), onDismiss, onRangeChange)

/** The custom blur dialog in px: two numbers, each kept within 0 to 100, as whole numbers. */
@Composable
fun IntRangeDialog(
    showCustomValues: Boolean,
    title: String,
    lowerValue: String,
    upperValue: String,
    lowerHandleValue: Int,
    upperHandleValue: Int,
    onDismiss: () -> Unit,
    onRangeChange: (Int, Int) -> Unit,
) = RangeDialog(showCustomValues, title, lowerValue, upperValue, lowerHandleValue.toString(), upperHandleValue.toString(), onDismiss) { min, max ->
    onRangeChange(min.toInt(), max.toInt())
}

/** The first commit's two-field dialog body (ConfirmDialogContent 0) under [title]. */
@Composable
private fun RangeDialog(
    show: Boolean,
    title: String,
    lowerLabel: String,
    upperLabel: String,
    lower: String,
    upper: String,
    onDismiss: () -> Unit,
    onConfirm: (Float, Float) -> Unit,
) {
    if (!show) return
    val min = remember { mutableStateOf(lower) }
    val max = remember { mutableStateOf(upper) }
    guideDialog(true, title, null, onDismiss, {}) {
        val body = ConfirmDialogContent(0)
        body.label = lowerLabel
        body.secondLabel = upperLabel
        body.textState = min
        body.confirmState = max
        body.onDismiss = onDismiss
        body.onConfirm = onConfirm
        body.invoke(Composer.of(currentComposer), 0)
    }
}

@Composable
private fun Section(content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.padding(vertical = 6.dp)) { content() }
}

@Composable
private fun HookSwitch(variant: Int, state: MutableState<Boolean>, prefWriter: (String, Any?) -> Unit, title: Int, summary: Int? = null, enabled: Boolean = true) {
    val listener = remember(prefWriter) {
        HookSettingListener(variant).also { it.onChanged = prefWriter; it.state = state }
    }
    SuperSwitch(state.value, { listener.invoke(it) }, stringResource(title), summary?.let { stringResource(it) }, enabled)
}

@Composable
private fun ChoiceRow(variant: Int, state: MutableIntState, options: List<String>, prefWriter: (String, Any?) -> Unit, title: Int, enabled: Boolean = true) {
    val listener = remember(prefWriter) {
        SettingChangeListener(variant).also { it.refreshKey = prefWriter; it.settings = state }
    }
    SuperDropdown(options, state.intValue, stringResource(title), null, enabled) { listener.invoke(it) }
}

/**
 * The page's items: the provider notice, then the settings, each switch and choice written through
 * the first commit's listeners (HookSettingListener, SettingChangeListener) under its key; the
 * lyric rows, the metadata rows and the lyrics image rows are the first commit's SettingsContent,
 * AppleMusicSettingsContent and SettingsSwitchContent. The lyric rows that need the provider are
 * enabled only while it is ready.
 */
fun LazyListScope.appleMusicOptimizationItems(
    topBarState: TopAppBarState,
    listState: LazyListState,
    providerNotice: Int?,
    useLyricon: Boolean,
    appContext: AppContext?,
    componentNameToLaunch: MutableState<String?>,
    providerPackageToLaunch: MutableState<String?>,
    providerStatus: MutableState<LyricStatus>,
    pagerState: PagerState,
    topBarProgress: Float,
    prefWriter: (String, Any?) -> Unit,
    providerReady: Boolean,
    lineToWordOptions: List<String>,
    fillMissingLyrics: MutableState<Boolean>,
    nativeOnlineTranslation: MutableState<Boolean>,
    hideMandarinPinyin: MutableState<Boolean>,
    lineToWordMode: MutableIntState,
    alwaysShowSourceSwitch: MutableState<Boolean>,
    searchTimingOptions: List<String>,
    searchTiming: MutableIntState,
    blurEffectOptions: List<String>,
    blurEffect: MutableIntState,
    nativeBlurMin: MutableFloatState,
    nativeBlurMax: MutableFloatState,
    advancedBlurMin: MutableIntState,
    advancedBlurMax: MutableIntState,
    showBlurCustomValuesDialog: MutableState<Boolean>,
    blurAnimation: MutableState<Boolean>,
    followSystemFont: MutableState<Boolean>,
    followSystemFontWeight: MutableState<Boolean>,
    languageOptions: List<String>,
    showLocalizedMetadataCache: Boolean,
    contentLanguage: MutableIntState,
    overrideAccountLanguage: MutableState<Boolean>,
    restoreCjkMetadata: MutableState<Boolean>,
    localizedMetadataCache: MutableState<Boolean>,
    simplifyTraditional: MutableState<Boolean>,
    preventNetworkAutoSkip: MutableState<Boolean>,
    volumeBalance: MutableState<Boolean>,
    notificationOpenFullPlayer: MutableState<Boolean>,
    forceCellularDataEntry: MutableState<Boolean>,
    lyricsImageExport: MutableState<Boolean>,
    imageBackgroundOptions: List<String>,
    imageBackground: MutableIntState,
    imageBackgroundColor: MutableIntState,
    lyricsImageQrCode: MutableState<Boolean>,
) {
    if (providerNotice != null) {
        item("apple_music_hero") { Section { BasicComponent(title = stringResource(providerNotice)) } }
    }
    item("apple_music_lyrics") {
        Section {
            SettingsContent().also {
                it.owner = appContext
                it.enabled = providerReady
                it.items = lineToWordOptions
                it.action = prefWriter
                it.titleState = fillMissingLyrics
                it.summaryState = nativeOnlineTranslation
                it.hideState = hideMandarinPinyin
                it.lineState = lineToWordMode
                it.sourceState = alwaysShowSourceSwitch
                it.list = searchTimingOptions
                it.scope = searchTiming
            }.invoke(this, Composer.of(currentComposer), 0)
        }
    }
    item("apple_music_display") {
        Section {
            ChoiceRow(1, blurEffect, blurEffectOptions, prefWriter, R.string.title_apple_music_lyrics_blur_effect)
            if (blurEffect.intValue != 0) {
                BasicComponent(
                    title = stringResource(R.string.title_apple_music_lyrics_blur_custom_values),
                    rightActions = {
                        if (blurEffect.intValue == 1) RangeValueText(nativeBlurMin.floatValue, nativeBlurMax.floatValue, "dp")
                        else RangeValueText(advancedBlurMin.intValue.toFloat(), advancedBlurMax.intValue.toFloat(), "px")
                    },
                    onClick = { showBlurCustomValuesDialog.value = true },
                )
                HookSwitch(12, blurAnimation, prefWriter, R.string.title_apple_music_lyrics_blur_animation, R.string.summary_apple_music_lyrics_blur_animation)
            }
            HookSwitch(1, followSystemFont, prefWriter, R.string.title_apple_music_follow_system_font)
            HookSwitch(13, followSystemFontWeight, prefWriter, R.string.title_apple_music_follow_system_font_weight, R.string.summary_apple_music_follow_system_font_weight)
        }
    }
    item("apple_music_metadata") {
        Section {
            AppleMusicSettingsContent().also {
                it.items = languageOptions
                it.isEnabled = true
                it.uiLanguage = contentLanguage
                it.titleState = overrideAccountLanguage
                it.onChange = prefWriter
                it.restoreState = restoreCjkMetadata
                it.restoreChecked = localizedMetadataCache
                it.restoreEnabled = showLocalizedMetadataCache
            }.invoke(this, Composer.of(currentComposer), 0)
            HookSwitch(6, simplifyTraditional, prefWriter, R.string.title_apple_music_simplify_traditional_content)
        }
    }
    item("apple_music_playback") {
        Section {
            HookSwitch(9, preventNetworkAutoSkip, prefWriter, R.string.title_apple_music_prevent_network_auto_skip)
            HookSwitch(10, volumeBalance, prefWriter, R.string.title_apple_music_volume_balance)
            HookSwitch(7, notificationOpenFullPlayer, prefWriter, R.string.title_apple_music_notification_open_full_player)
            HookSwitch(8, forceCellularDataEntry, prefWriter, R.string.title_apple_music_force_cellular_data_entry)
        }
    }
    item("apple_music_lyrics_image") {
        Section {
            SettingsSwitchContent().also {
                it.content = prefWriter
                it.enabled = true
                it.checkedState = lyricsImageExport
                it.items = imageBackgroundOptions
                it.sideEffect = imageBackground
                it.iconState = appContext
                it.onToggle = imageBackgroundColor
                it.onDismiss = lyricsImageQrCode
            }.invoke(this, Composer.of(currentComposer), 0)
        }
    }
}
