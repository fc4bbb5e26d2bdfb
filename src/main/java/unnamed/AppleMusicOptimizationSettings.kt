/*
 * Builds the Apple Music optimization settings screen. Each option is read from SharedPreferences
 * into Compose state when the page is first composed, and those state holders are passed to
 * appleMusicOptimizationItems inside SettingsPageScaffold. Provider status starts as Loading and
 * is filled in by refreshProviderStatus on first composition. The same refresh lambda is also
 * handed to the lyric source listener. A second listener keeps the lyrics image background color
 * in step with writes made while the page is shown. Both blur range dialogs share one visibility
 * flag, and the selected blur effect mode decides whether the dp float dialog or the px int dialog
 * appears. RangeValueText renders such a range as text.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogRelease

import kotlin.Pair

import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Joins the two bounds with an en dash and appends the unit after a space, so start 3f, end 6.5f
 * and unit "dp" render as "3–6.5 dp".
 */
@Composable
fun RangeValueText(start: Float, end: Float, unit: String) {
    // Whole numbers are shown without a decimal part
    val text = (if (start % 1f == 0f) start.toInt().toString() else start.toString()) +
        "\u2013" +
        (if (end % 1f == 0f) end.toInt().toString() else end.toString()) +
        " " + unit
    // Only the font size is taken from the body2 style, and the color comes separately from the
    // theme's summary color.
    val fontSize = MiuixTheme.textStyles.body2.fontSize
    Text(
        text = text,
        color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
        fontSize = fontSize
    )
}

/**
 * Owns all state for the page, and its parameters only shape the top bar and the container colors.
 * The page recomposes whenever any of the remembered states below changes.
 */
@Composable
fun AppleMusicOptimizationPage(
    theme: ColorScheme = defaultColorScheme(),
    useVibrantContainerColor: Boolean = true,
    showSettingsAction: Boolean = false,
    showBackAction: Boolean = false,
    showAboutAction: Boolean = false,
    onBack: () -> Unit = {},
    onAbout: () -> Unit = {}
) {
    val prefs = getAppPreferences()
    val prefWriter = rememberPreferenceWriter(prefs)
    val context = LocalContext.current
    // A nullable cast, so a null value from the spec holder is passed on to the items as a null
    // appContext.
    val appContext = DefaultSpecHolder.defaultSpec.current as AppContext?
    val coroutineScope = rememberCoroutineScope()
    // A missing key and a stored null both fall back to "lyricon", which is the only source value
    // that counts as using the provider below.
    val lyricSource = remember { mutableStateOf(prefs.getString("key_hook_lyric_source", "lyricon") ?: "lyricon") }
    // Stays Loading until refreshProviderStatus writes a result, so neither the ready flag nor any
    // notice is shown before then.
    val providerStatus = remember { mutableStateOf(LyricStatus.Loading) }
    val providerPackageToLaunch = remember { mutableStateOf<String?>(null) }
    val componentNameToLaunch = remember { mutableStateOf<ProviderCatalogRelease?>(null) }

    // Wraps the call so the first-composition effect and the preference listener trigger the same
    // refresh. It writes its results into the three state holders above rather than returning
    // them.
    val refreshProviderStatus = {
        refreshLyricProviderStatus(
            coroutineScope,
            context,
            providerPackageToLaunch,
            providerStatus,
            componentNameToLaunch
        )
    }

    // Keyed on Unit, so the refresh runs once when the page enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) { refreshProviderStatus() }

    // Keeps lyricSource in sync when the source is changed from elsewhere, and the status when the
    // Apple Music plugin is added, switched or removed (the first commit's LyricSourcePreferenceListener).
    // Android holds preference listeners only weakly; the dispose result keeps this one reachable
    // until it is unregistered.
    DisposableEffect(prefs) {
        val listener = LyricSourcePreferenceListener(prefs, refreshProviderStatus, lyricSource)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        UnregisterTask(1).also { it.target = prefs; it.listener = listener }
    }

    // Recomputed on every recomposition from the current states, so a source change picked up by
    // the listener updates the notice at once.
    val useLyricon = lyricSource.value == "lyricon"
    val providerReady = providerStatus.value == LyricStatus.Ready && useLyricon
    // Order matters here. A non-lyricon source wins over any status, so source "other" with status
    // Missing shows the lyric-source notice. Loading and Ready both give null, which means no
    // notice is shown.
    val providerNotice = when {
        !useLyricon -> R.string.apple_music_optimization_notice_lyric_source
        providerStatus.value == LyricStatus.Missing -> R.string.apple_music_optimization_notice_add_provider
        providerStatus.value == LyricStatus.Disabled -> R.string.apple_music_optimization_notice_enable_provider
        else -> null
    }
    val listState = rememberLazyListState()
    val hasProviderNotice = providerNotice != null

    // Keyed on the boolean, so the list scrolls to the top only when a notice first appears or is
    // present at start, and not each time the notice text changes.
    LaunchedEffect(hasProviderNotice) {
        if (hasProviderNotice) {
            listState.animateScrollToItem(0)
        }
    }

    val forceCellularDataEntry = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_force_cellular_data_entry", false)) }
    // Clamped to 0..6, the seven entries of languageOptions, so an out-of-range stored value such
    // as 9 selects the last option instead of indexing past the list.
    val contentLang = remember { mutableIntStateOf(prefs.getInt("key_hook_apple_music_content_ui_language", 0).coerceIn(0, 6)) }
    val overrideAccount = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_override_account_language", false)) }
    val autoLaunch = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_localized_metadata_cache", true)) }
    val systemLauncher = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_restore_cjk_original_metadata", false)) }
    val cardPadding = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_notification_open_full_player", false)) }
    val forceCache = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_lyrics_image_export", false)) }
    val fixStuckInTime = remember { mutableIntStateOf(prefs.getInt("key_hook_apple_music_lyrics_image_background", 0)) }
    // The hex literal is too large for Int and so is a Long; toInt() keeps the same 32-bit pattern
    // as a negative Int, the form getInt stores.
    val expenseAuth = remember { mutableIntStateOf(prefs.getInt("key_hook_apple_music_lyrics_image_background_color", 0xFF2C2C2E.toInt())) }
    val openHomePagePrivacy = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_lyrics_image_qr_code", true)) }

    // Only this key is re-read on change. The other states here keep the value read at first
    // composition unless the page itself changes them.
    DisposableEffect(prefs) {
        // The key may be null on some platform versions when preferences are cleared, and that
        // case simply fails the comparison.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (key == "key_hook_apple_music_lyrics_image_background_color") {
                expenseAuth.intValue = sharedPreferences.getInt(
                    "key_hook_apple_music_lyrics_image_background_color",
                    0xFF2C2C2E.toInt()
                )
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Unregisters the exact listener instance registered above, so the pair must stay in the
        // same effect.
        onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    val updateCheckOnLaunch = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_volume_balance", false)) }
    val proBroadcastRestore = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_prevent_network_auto_skip", false)) }
    val loginThroughEmail = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_simplify_traditional_content", false)) }
    val onboardingPageLink = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_native_online_translation", false)) }
    val editAutosave = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_fill_missing_lyrics", false)) }
    val premiumCloudAccess = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_hide_mandarin_pinyin", false)) }
    val smartFetch = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_always_show_source_switch", false)) }
    // Each index is clamped to the size of its option list: two timing options, three line-to-word
    // modes and three blur effects.
    val apiFallbackOption = remember { mutableIntStateOf(prefs.getInt("key_hook_apple_music_source_search_timing", 0).coerceIn(0, 1)) }
    val customPlaylistLimitPer = remember { mutableIntStateOf(prefs.getInt("key_hook_apple_music_line_to_word_source_mode", 0).coerceIn(0, 2)) }
    val pageRouteWarning = remember { mutableIntStateOf(prefs.getInt("key_hook_apple_music_lyrics_blur_effect", 0).coerceIn(0, 2)) }
    val strongTextEngine = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_lyrics_blur_animation", false)) }
    // Remembered per prefs instance, so the stored bounds are read and clamped to 0..100 once.
    // Swapped bounds are put back in order, so stored 8 and 5 give Pair(5, 8).
    val nativeRange = remember(prefs) {
        val start = readFloatPreference(prefs, "key_hook_apple_music_native_lyrics_blur_min_radius_dp", 3f).coerceIn(0f, 100f)
        val end = readFloatPreference(prefs, "key_hook_apple_music_native_lyrics_blur_max_radius_dp", 6.5f).coerceIn(0f, 100f)
        Pair(minOf(start, end), maxOf(start, end))
    }
    // The dialog handles start from the ordered pair, not from the raw stored values.
    val skipPlaylistDePersonalization = remember { mutableFloatStateOf(nativeRange.first) }
    val recoverWrongOri = remember { mutableFloatStateOf(nativeRange.second) }

    // Same ordering rule as the dp range, but with ints and defaults of 13 and 26 px, so stored 40
    // and 20 give Pair(20, 40).
    val advancedRange = remember(prefs) {
        val start = prefs.getInt("key_hook_apple_music_advanced_lyrics_blur_min_radius_px", 13).coerceIn(0, 100)
        val end = prefs.getInt("key_hook_apple_music_advanced_lyrics_blur_max_radius_px", 26).coerceIn(0, 100)
        Pair(minOf(start, end), maxOf(start, end))
    }
    val enableSB = remember { mutableIntStateOf(advancedRange.first) }
    val hookEntryPrivacy = remember { mutableIntStateOf(advancedRange.second) }

    // Not persisted. It is one flag for both range dialogs, and the blur effect index decides
    // which one it opens.
    val showBlurCustomValuesDialog = remember { mutableStateOf(false) }
    val followCellularRestrictions = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_follow_system_font", false)) }
    val bonusWorkaround = remember { mutableStateOf(prefs.getBoolean("key_hook_apple_music_follow_system_font_weight", false)) }
    val languageOptions = listOf(
        stringResource(R.string.option_apple_music_content_ui_language_none),
        stringResource(R.string.option_apple_music_content_ui_language_zh_hans_cn),
        stringResource(R.string.option_apple_music_content_ui_language_zh_hans_us),
        stringResource(R.string.option_apple_music_content_ui_language_zh_hant_hk),
        stringResource(R.string.option_apple_music_content_ui_language_zh_hant_tw),
        stringResource(R.string.option_apple_music_content_ui_language_ko_kr),
        stringResource(R.string.option_apple_music_content_ui_language_ja_jp)
    )
    // && binds tighter than ||, so this is (language set and account override on) or
    // systemLauncher on. For example, contentLang 0 with systemLauncher true gives true.
    val noPlaylistCacheLabelColumnWidth = contentLang.intValue != 0 && overrideAccount.value || systemLauncher.value
    val apiFallbackOptions = listOf(
        stringResource(R.string.option_apple_music_source_search_timing_on_dialog_open),
        stringResource(R.string.option_apple_music_source_search_timing_on_playback_start)
    )
    val customPlaylistLimitPerOptions = listOf(
        stringResource(R.string.option_apple_music_line_to_word_source_mode_off),
        stringResource(R.string.option_apple_music_line_to_word_source_mode_ttml_only),
        stringResource(R.string.option_apple_music_line_to_word_source_mode_all)
    )
    val pageRouteWarningOptions = listOf(
        stringResource(R.string.option_apple_music_lyrics_blur_effect_off),
        stringResource(R.string.option_apple_music_lyrics_blur_effect_native),
        stringResource(R.string.option_apple_music_lyrics_blur_effect_advanced_material)
    )
    // Index 1 is the native effect, so only the float dp dialog can show while that mode is
    // selected.
    val showNeteaseCloudMusicAlias = showBlurCustomValuesDialog.value && pageRouteWarning.intValue == 1
    val albumCoverRefreshDuration = stringResource(
        R.string.title_apple_music_lyrics_blur_custom_values
    )
    // The format arguments are fixed constants matching the dp defaults of 3 and 6.5 and the
    // 0..100 clamp above. They are not the current handle values.
    val repoTreeData = stringResource(R.string.label_apple_music_lyrics_blur_min_value, "dp", 3f, 0f, 100f)
    val genericTkData = stringResource(R.string.label_apple_music_lyrics_blur_max_value, "dp", 6.5f, 0f, 100f)
    // Read during composition, so the dialog gets fresh handle positions each time the states
    // change.
    val featureFlagParameters = skipPlaylistDePersonalization.floatValue
    val fakeHeadersMapping = recoverWrongOri.floatValue
    // Dismissing only clears the shared flag. Values already passed through onRangeChange stay
    // stored.
    val removePlaylistField = {
        showBlurCustomValuesDialog.value = false
    }
    // State is updated before the write so the handles move at once. Values are stored as the dialog gives them;
    // the clamping and ordering happen only when the values are read back.
    val cookieCredentialsProUser = { min: Float, max: Float ->
        skipPlaylistDePersonalization.floatValue = min
        recoverWrongOri.floatValue = max
        prefWriter("key_hook_apple_music_native_lyrics_blur_min_radius_dp", min)
        prefWriter("key_hook_apple_music_native_lyrics_blur_max_radius_dp", max)
    }
    FloatRangeDialog(
        showCustomValues = showNeteaseCloudMusicAlias,
        title = albumCoverRefreshDuration,
        lowerValue = repoTreeData,
        upperValue = genericTkData,
        lowerHandleValue = featureFlagParameters,
        upperHandleValue = fakeHeadersMapping,
        onDismiss = removePlaylistField,
        onRangeChange = cookieCredentialsProUser
    )
    // Index 2 is the advanced material effect. With the same flag set, exactly one of the two
    // dialogs matches the current mode, and neither shows when blur is off.
    val showAdvancedMaterialAlias = showBlurCustomValuesDialog.value && pageRouteWarning.intValue == 2
    val apiAliasContainerId = stringResource(R.string.title_apple_music_lyrics_blur_custom_values)
    // Int format arguments matching the px defaults of 13 and 26 and the 0..100 clamp, so the
    // label does not reflect the stored values.
    val playlistCandidatesActivityUpgradeAlias = stringResource(R.string.label_apple_music_lyrics_blur_min_value, "px", 13, 0, 100)
    val playlistCandidatesCardAlias = stringResource(R.string.label_apple_music_lyrics_blur_max_value, "px", 26, 0, 100)
    val enableTracklistAlias = enableSB.intValue
    val disableTracklistAlias = hookEntryPrivacy.intValue
    val shardPlaylistRequestAlias = {
        showBlurCustomValuesDialog.value = false
    }
    // Mirrors the dp writer: the handle states change first, then both px keys are written
    // unclamped.
    val cookieFallbackAlias = { minValue: Int, maxValue: Int ->
        enableSB.intValue = minValue
        hookEntryPrivacy.intValue = maxValue
        prefWriter("key_hook_apple_music_advanced_lyrics_blur_min_radius_px", minValue)
        prefWriter("key_hook_apple_music_advanced_lyrics_blur_max_radius_px", maxValue)
    }
    IntRangeDialog(
        showCustomValues = showAdvancedMaterialAlias,
        title = apiAliasContainerId,
        lowerValue = playlistCandidatesActivityUpgradeAlias,
        upperValue = playlistCandidatesCardAlias,
        lowerHandleValue = enableTracklistAlias,
        upperHandleValue = disableTracklistAlias,
        onDismiss = shardPlaylistRequestAlias,
        onRangeChange = cookieFallbackAlias
    )
    val idvButtonChannels = listOf(
        stringResource(R.string.option_apple_music_lyrics_image_background_cover_blur),
        stringResource(R.string.option_apple_music_lyrics_image_background_cover_color),
        stringResource(R.string.option_apple_music_lyrics_image_background_custom_color),
        stringResource(R.string.option_apple_music_lyrics_image_background_custom_image)
    )
    // The page count lambda is read by the pager state, so the tab count comes only from the
    // constant.
    val pagerState = rememberPagerState(pageCount = { APPLE_MUSIC_OPTIMIZATION_TAB_COUNT })
    val topBarState = rememberTopBarState("apple_music_tabs")
    // Derived from both the top bar state and the same listState used for scrolling, so collapse
    // follows the list position.
    val topBarProgress = topBarCollapseFraction(topBarState, listState)
    val title = stringResource(R.string.title_apple_music_optimization_page)
    val summary = stringResource(R.string.summary_apple_music_optimization_page)
    // Only provides a back title string. The back behavior itself is attached to the navigation
    // icon below.
    val backTitle = if (showBackAction) stringResource(R.string.app_name) else null
    // The icon exists only when showSettingsAction is true, and its click invokes onBack.
    val navigationIcon: (@Composable () -> Unit)? = if (showSettingsAction) {
        { TopBarIconButton(onClick = onBack) }
    } else {
        null
    }
    val actions: (@Composable () -> Unit)? = if (showAboutAction) {
        { TopBarIconButton(onClick = onAbout) }
    } else {
        null
    }

    // The scaffold and the item builder share listState and topBarState, which keeps the
    // scroll-to-top effect, collapse progress and list content on one scroll position.
    SettingsPageScaffold(
        title = title,
        summary = summary,
        theme = theme,
        useVibrantContainerColor = useVibrantContainerColor,
        backTitle = backTitle,
        navigationIcon = navigationIcon,
        actions = actions,
        listState = listState,
        topBarState = topBarState
    ) {
        // MutableState holders are passed as objects rather than values, so the items can change
        // them and this page recomposes. Persisting those changes is done through the prefWriter
        // passed alongside.
        appleMusicOptimizationItems(
            topBarState,
            listState,
            providerNotice,
            useLyricon,
            appContext,
            componentNameToLaunch,
            providerPackageToLaunch,
            providerStatus,
            pagerState,
            topBarProgress,
            prefWriter,
            providerReady,
            customPlaylistLimitPerOptions,
            editAutosave,
            onboardingPageLink,
            premiumCloudAccess,
            customPlaylistLimitPer,
            smartFetch,
            apiFallbackOptions,
            apiFallbackOption,
            pageRouteWarningOptions,
            pageRouteWarning,
            skipPlaylistDePersonalization,
            recoverWrongOri,
            enableSB,
            hookEntryPrivacy,
            showBlurCustomValuesDialog,
            strongTextEngine,
            followCellularRestrictions,
            bonusWorkaround,
            languageOptions,
            noPlaylistCacheLabelColumnWidth,
            contentLang,
            overrideAccount,
            systemLauncher,
            autoLaunch,
            loginThroughEmail,
            proBroadcastRestore,
            updateCheckOnLaunch,
            cardPadding,
            forceCellularDataEntry,
            forceCache,
            idvButtonChannels,
            fixStuckInTime,
            expenseAuth,
            openHomePagePrivacy
        )
    }
}
