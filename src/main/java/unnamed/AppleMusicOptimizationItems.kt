package unnamed

import android.content.Context
import android.content.SharedPreferences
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
import androidx.compose.ui.text.input.KeyboardType
import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogRelease
import com.jalleria.hyperlyricsenhanced.provider.ProviderManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
 * The Apple Music provider plugin's state from the installed plugins (SettingsExportCoroutine mode 5):
 * Missing without an applemusic entry, Disabled while it is switched off, else Ready; with it the
 * installed plugin's version ([providerPackageToLaunch]) and the newer release the plugin catalog
 * offers (AppCatalog.installedList; [componentNameToLaunch], null when there is none or no catalog
 * loads), which the status card shows.
 */
fun refreshLyricProviderStatus(
    scope: CoroutineScope,
    context: Context,
    providerPackageToLaunch: MutableState<String?>,
    providerStatus: MutableState<LyricStatus>,
    componentNameToLaunch: MutableState<ProviderCatalogRelease?>,
) {
    scope.launch {
        val installed = withContext(Dispatchers.IO) { SettingsExportCoroutine(context, 5).run() as List<*> }
        val catalog = runCatching { ListMergeFunction(6).invoke(withContext(Dispatchers.IO) { ProviderManager.loadProviders(context, false) }, installed) as List<*> }.getOrDefault(installed)
        val entry = catalog.filterIsInstance<CatalogEntry>().firstOrNull { it.provider.id == "applemusic" }
        providerPackageToLaunch.value = entry?.installedVersionName
        componentNameToLaunch.value = entry?.takeIf { it.hasUpdate() }?.latestRelease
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

/**
 * The page's list (the first commit's AppleMusicTabsInitializer, which the page's content lambda
 * is): the status card, the content item and the tab pages, from the page's states in the order
 * the page hands them on.
 */
fun LazyListScope.appleMusicOptimizationItems(
    topBarState: TopAppBarState,
    listState: LazyListState,
    providerNotice: Int?,
    useLyricon: Boolean,
    appContext: AppContext?,
    providerUpdate: MutableState<*>,
    providerVersion: MutableState<String?>,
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
    AppleMusicTabsInitializer().also {
        it.contentSource = topBarState
        it.listState = listState
        it.localVersion = providerNotice
        it.hasUpdate = useLyricon
        it.cacheOwner = appContext
        it.versionLabel = providerUpdate
        it.pluginVersion = providerVersion
        it.status = providerStatus
        it.lyricsHolder = pagerState
        it.pageFraction = topBarProgress
        it.iconContent = prefWriter
        it.firstPageFlag = providerReady
        it.firstPageList = lineToWordOptions
        it.firstPageState = fillMissingLyrics
        it.secondPageState = nativeOnlineTranslation
        it.thirdPageState = hideMandarinPinyin
        it.firstIndexState = lineToWordMode
        it.fourthPageState = alwaysShowSourceSwitch
        it.secondPageList = searchTimingOptions
        it.secondIndexState = searchTiming
        it.thirdPageList = blurEffectOptions
        it.thirdIndexState = blurEffect
        it.firstFloatState = nativeBlurMin
        it.secondFloatState = nativeBlurMax
        it.fourthIndexState = advancedBlurMin
        it.fifthIndexState = advancedBlurMax
        it.fifthPageState = showBlurCustomValuesDialog
        it.sixthPageState = blurAnimation
        it.seventhPageState = followSystemFont
        it.eighthPageState = followSystemFontWeight
        it.fourthPageList = languageOptions
        it.secondPageFlag = showLocalizedMetadataCache
        it.sixthIndexState = contentLanguage
        it.ninthPageState = overrideAccountLanguage
        it.tenthPageState = restoreCjkMetadata
        it.eleventhPageState = localizedMetadataCache
        it.twelfthPageState = simplifyTraditional
        it.thirteenthPageState = preventNetworkAutoSkip
        it.fourteenthPageState = volumeBalance
        it.fifteenthPageState = notificationOpenFullPlayer
        it.sixteenthPageState = forceCellularDataEntry
        it.seventeenthPageState = lyricsImageExport
        it.fifthPageList = imageBackgroundOptions
        it.seventhIndexState = imageBackground
        it.eighthIndexState = imageBackgroundColor
        it.eighteenthPageState = lyricsImageQrCode
    }.invoke(this)
}
