@file:JvmName("HyperIslandPages")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.material3.SnackbarHost
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandTouchHooker
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.theme.MiuixTheme

/*
 * The Hyper Island pages whose first-commit bodies are missing, in the call shape of the route
 * contents' page calls (IslandSettingsHelp.buildIslandSettings(0, composer)). Their writes go
 * through PrefsBridge, as the settings program's other pages do.
 */

/**
 * The pure-music keywords (Route.HyperIslandPureMusicKeywords): the keywords the island's
 * pure-music gate reads (IslandPureMusicGate), built-in ones included until they are deleted. The
 * top bar resets them (LambdaWrapper 27, under the first commit's reset label LambdaDispatcher 28)
 * or adds one (HookSettingListener 17, under the first commit's add label, LambdaDispatcher's default); a tap on a keyword
 * or its edit label (ToolbarActionContent 0) renames (HookToggleListener2 0) or, under the delete label (ToolbarActionContent 1),
 * deletes it (DispatchFunction 11). Every change goes through
 * AppHelpers2.saveKeywordsDefaults.
 */
fun HyperIslandPureMusicKeywordsScreen(changed: Int, av: Composer) {
    val body: @Composable () -> Unit = { PureMusicKeywordsPage() }
    tk.J(-1606458113, body, av).invoke(av, changed or 1)
}

@Composable
private fun PureMusicKeywordsPage() {
    val context = LocalContext.current
    val keywords = remember {
        val prefs = context.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, Context.MODE_PRIVATE)
        mutableStateOf(
            LyricTextUtils2.mergeLyrics(
                prefs.getString("key_hook_island_pure_music_keywords", null),
                prefs.getString("key_hook_island_pure_music_keywords_seen_defaults", null),
            ),
        )
    }
    val save = remember { { key: Any?, value: Any? -> PrefsBridge.putString(key as String, value as String?) } }
    val add = remember { HookSettingListener(17).also { it.onChanged = save; it.state = keywords } }
    val reset = remember { LambdaWrapper(27).also { it.target = save; it.payload = keywords } }
    // An edited keyword is renamed (every entry equal to it) by HookToggleListener2 0.
    val selected = remember { mutableStateOf<Any?>(null) }
    @Suppress("UNCHECKED_CAST")
    val rename = remember { HookToggleListener2(0).also { it.onSettingChanged = save as kotlin.jvm.functions.Function2<String, Any?, Unit>; it.primaryState = selected; it.secondaryState = keywords as MutableState<Any?> } }
    // A deleted keyword goes (its first entry) by DispatchFunction 11, over the same selection.
    val delete = remember { DispatchFunction(11).also { it.firstCapture = selected; it.secondCapture = keywords; it.thirdCapture = save } }
    // The keyword in the dialog: its index, -1 for a new one, null while no dialog shows.
    var editing by remember { mutableStateOf<Int?>(null) }
    var text by remember { mutableStateOf("") }
    val navigator = DefaultSpecHolder.defaultSpec.current as AppContext
    Scaffold(topBar = {
        PageTopBar(stringResource(R.string.title_island_pure_music_keywords), navigator) {
            IconButton(onClick = { reset.invoke() }) { LambdaDispatcher(28).invoke(Composer.of(currentComposer), 0) }
            IconButton(onClick = { text = ""; editing = -1 }) { LambdaDispatcher(29).invoke(Composer.of(currentComposer), 0) }
        }
    }) { padding ->
        LazyColumn(contentPadding = padding) {
            val index = editing
            if (index != null) item { KeywordEditor(index, text, { text = it }, { editing = null }, {
                selected.value = keywords.value[index]
                delete.invoke()
                editing = null
            }) {
                if (index < 0) add.invoke(text) else { selected.value = keywords.value[index]; rename.invoke(text) }
                editing = null
            } }
            item(content = SpecFactory.title(26))
            item {
                Card(Modifier.padding(horizontal = 12.dp)) {
                    keywords.value.forEachIndexed { index, keyword ->
                        val edit = { text = keyword; editing = index }
                        BasicComponent(title = keyword, onClick = edit, rightActions = {
                            IconButton(onClick = edit) { ToolbarActionContent(0).invoke(Composer.of(currentComposer), 0) }
                        })
                    }
                }
            }
        }
    }
}

/**
 * The keyword being added (index -1) or edited, shown above the list: its text field, then the
 * delete label (an edited one only), cancel and OK.
 */
@Composable
private fun KeywordEditor(index: Int, text: String, onText: (String) -> Unit, onClose: () -> Unit, onDelete: () -> Unit, onOk: () -> Unit) {
    Card(Modifier.padding(12.dp), insideMargin = PaddingValues(16.dp)) {
        Text(stringResource(if (index < 0) R.string.action_island_pure_music_keyword_add else R.string.action_island_pure_music_keyword_edit), fontWeight = FontWeight.Bold)
        TextField(text, onText, Modifier.fillMaxWidth().padding(vertical = 12.dp), singleLine = true)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (index >= 0) IconButton(onClick = onDelete) { ToolbarActionContent(1).invoke(Composer.of(currentComposer), 0) }
            TextButton(stringResource(R.string.cancel), onClose)
            TextButton(stringResource(R.string.confirm), onOk, colors = ButtonDefaults.textButtonColorsPrimary())
        }
    }
}

/**
 * The apps whose album cover the island shows in the chosen cover style
 * (Route.HyperIslandAlbumCoverWhitelist): the launcher apps (LauncherAppsLoader) that match the
 * search, in the first commit's list ConfigToggleLambda 3 (the search item, then the whitelisted
 * apps' section and the others'), whose rows' switches add an app to or remove it from
 * key_hook_island_album_cover_style_app_whitelist.
 */
fun HyperIslandAlbumCoverWhitelistScreen(changed: Int, av: Composer) {
    val body: @Composable () -> Unit = { AlbumCoverWhitelistPage() }
    tk.J(-1606458114, body, av).invoke(av, changed or 1)
}

@Composable
private fun AlbumCoverWhitelistPage() {
    val context = LocalContext.current
    val navigator = DefaultSpecHolder.defaultSpec.current as AppContext
    val key = "key_hook_island_album_cover_style_app_whitelist"
    val stored = remember {
        mutableStateOf(context.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, Context.MODE_PRIVATE).getStringSet(key, null)?.toSet())
    }
    val apps = remember { mutableStateOf<List<InstalledApp>?>(null) }
    // With no list stored the module styles every app's cover, so every app shows under those that do.
    fun effective() = stored.value ?: apps.value.orEmpty().map { it.app!!.packageName }.toSet()
    val whitelist = effective()
    val query = remember { mutableStateOf<Any?>("") }
    LaunchedEffect(Unit) {
        apps.value = LauncherAppsLoader(context, false).load().map { it as InstalledApp }
    }
    val onChange = remember {
        { packageName: Any?, on: Any? ->
            stored.value = if (on as Boolean) effective() + (packageName as String) else effective() - (packageName as String)
            PrefsBridge.syncStringSet(key, stored.value!!)
        }
    }
    val search = (query.value as String).trim()
    val shown = apps.value.orEmpty().filter { search.isEmpty() || it.app!!.displayName.contains(search, true) || it.app!!.packageName.contains(search, true) }
    val list = ConfigToggleLambda(3).also {
        it.capture1 = ArrayList(shown.filter { app -> app.app!!.packageName in whitelist })
        it.capture2 = whitelist
        it.capture3 = onChange
        it.capture4 = ArrayList(shown.filter { app -> app.app!!.packageName !in whitelist })
        it.capture5 = query
        it.capture6 = apps
    }
    Scaffold(topBar = { PageTopBar(stringResource(R.string.title_island_album_cover_app_whitelist), navigator) }) { padding ->
        @Suppress("UNCHECKED_CAST")
        LazyColumn(contentPadding = padding, content = list as LazyListScope.() -> Unit)
    }
}

/**
 * The island touch settings (Route.HyperIslandTouchSettings), on one TouchSettings state: the first
 * commit's list (MultiActionFunction 2) of the touch card (TouchEnableContent), the gestures panel
 * shown while touch is on (DialogContent: the left and right tabs, SettingsContentLambda 8, hidden
 * with unified sides, over a pager of each side's gesture card, ContentLambda42) and the help card
 * (SettingsSectionContent 1); the double tap and long press dialogs (HookSettingListener 19 and 20)
 * that the card's rows open. The times start from the system's.
 */
fun HyperIslandTouchSettingsScreen(changed: Int, av: Composer) {
    val body: @Composable () -> Unit = { TouchSettingsPage() }
    tk.J(-1606458116, body, av).invoke(av, changed or 1)
}

/** ComponentBase.helpCard: a card with the help's title, then each section's title and body (string ids in pairs). */
@Composable
fun HelpCard(title: Int, sections: List<Pair<Int, Int>>, modifier: Modifier) {
    Card(modifier) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(title), fontWeight = FontWeight.Bold)
            for ((head, body) in sections) {
                Text(stringResource(head), Modifier.padding(top = 12.dp), fontWeight = FontWeight.Medium)
                Text(stringResource(body), color = MiuixTheme.colorScheme.onSurfaceVariantSummary)
            }
        }
    }
}

/** The gesture actions stored for [side], each with the seek step's default. */
private fun storedActions(prefs: SharedPreferences, side: IslandTouchHooker.Target): Map<SourceItems, SelectionState> =
    SourceItems.entries.mapNotNull { gesture ->
        SelectionOptions.entries.getOrNull(prefs.getInt(UiUtils.sourceResults(side, gesture), -1))?.let { gesture to SelectionState(it, 10) }
    }.toMap()

@Composable
private fun TouchSettingsPage() {
    val context = LocalContext.current
    val navigator = DefaultSpecHolder.defaultSpec.current as AppContext
    val prefs = remember { context.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, Context.MODE_PRIVATE) }
    val settings = remember {
        mutableStateOf<Any?>(
            TouchSettings(
                prefs.getBoolean("hook_island_touch_enabled", false), storedActions(prefs, IslandTouchHooker.Target.LEFT),
                prefs.getBoolean("hook_island_touch_haptic_feedback", true),
                prefs.getInt("hook_island_touch_double_tap_ms", ViewConfiguration.getDoubleTapTimeout()),
                prefs.getInt("hook_island_touch_long_press_ms", ViewConfiguration.getLongPressTimeout()),
                prefs.getBoolean("hook_island_touch_unified_sides", false), storedActions(prefs, IslandTouchHooker.Target.RIGHT),
            ),
        )
    }
    val save = remember { { key: Any?, value: Any? -> IslandSettingsHelp.writePreference(prefs, key as String, value) } }
    val listeners = remember { (19..20).associateWith { variant -> HookSettingListener(variant).also { it.onChanged = save; it.state = settings } } }
    val seekTarget = remember { mutableStateOf<Any?>(null) }
    val touch = settings.value as TouchSettings
    val timingDialogs = remember { listOf(mutableStateOf<Any?>(false), mutableStateOf<Any?>(false)) }
    val pager = rememberPagerState { IslandTouchHooker.Target.entries.size }
    // The first commit's list: the touch card, the gestures panel and the help card.
    val list = remember {
        MultiActionFunction(2).also {
            it.capturedValue1 = save; it.capturedValue2 = settings; it.capturedValue3 = seekTarget; it.capturedValue4 = timingDialogs[0]
            it.capturedValue5 = timingDialogs[1]; it.capturedValue6 = pager; it.capturedValue7 = SelectionOptions.entries
        }
    }
    Scaffold(topBar = { PageTopBar(stringResource(R.string.title_island_touch_config), navigator) }) { padding ->
        @Suppress("UNCHECKED_CAST")
        LazyColumn(contentPadding = padding, content = list as LazyListScope.() -> Unit)
    }
    val open = timingDialogs.indexOfFirst { it.value == true }
    if (open >= 0) {
        val variant = 19 + open
        val current = remember(variant) { mutableStateOf((if (variant == 19) touch.doubleTapMs else touch.longPressMs).toFloat()) }
        SettingDialog(true, stringResource(if (variant == 19) R.string.island_touch_double_interval else R.string.island_touch_long_press_time),
            { timingDialogs[open].value = false }, { listeners[variant]!!.invoke(current.value.toInt()) }) { IntSlider(null, current, 100, 1000) }
    }
}

/**
 * The live lyric service's dynamic island notification (Route.DynamicIslandNotification): the first
 * commit's list SettingsPageBuilder, filled with the values NotificationHost reads, with its defaults:
 * the source and type card and the notification card (IslandContent, NotificationSettingsContent), the
 * switches written through the first commit's PreferenceWriteAction (11, 8, 12, 9, 7) and the ints
 * through PrefWriteAction (9, 8, 7, 6), and the island section, the first commit's SettingsSectionLambda3:
 * the left icon (SetupLambdaDispatch 7), the lyric split and highlight switches (PreferenceWriteAction
 * 4, 6), the width limit (5) and its width (PrefWriteAction 5), under the stored notification type,
 * then the advanced section, SettingsScreenContent3, whose focus limit switch writes through ConfigToggleLambda 1.
 */
fun DynamicIslandNotificationScreen(changed: Int, av: Composer) {
    val body: @Composable () -> Unit = { DynamicIslandNotificationPage() }
    tk.J(-1606458117, body, av).invoke(av, changed or 1)
}

@Composable
private fun DynamicIslandNotificationPage() {
    val context = LocalContext.current
    val navigator = DefaultSpecHolder.defaultSpec.current as AppContext
    val prefs = remember { context.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, Context.MODE_PRIVATE) }
    // The switches the page's sections show, each written through the first commit's PreferenceWriteAction of its key.
    val switches = listOf("key_notification_album" to true, "key_notification_show_progress" to true, "key_notification_focus_show" to true,
        "key_notification_island_disable_lyric_split" to false, "key_notification_island_highlight_color" to false,
        "key_notification_island_limit_width" to false, "key_notification_progress_color" to true, "key_notification_song_info_highlight_color" to false)
    val states = remember { switches.map { (key, default) -> mutableStateOf(prefs.getBoolean(key, default)) } }
    val writers = remember {
        listOf(11, 8, 12, 4, 6, 5, 9, 7).mapIndexed { index, id -> PreferenceWriteAction(id).also { it.state = states[index]; it.preferences = prefs } }
    }
    val type = remember { mutableIntStateOf(prefs.getInt("key_notification_type", 0)) }
    // The int settings, each written through the first commit's PrefWriteAction of its key (5 the width).
    val ints = remember {
        listOf(9 to prefs.getInt("key_service_lyric_source", 0), 8 to prefs.getInt("key_normal_notification_title_style", 4),
            7 to prefs.getInt("key_focus_notification_type", 0), 6 to prefs.getInt("key_notification_click_action", 0),
            5 to prefs.getInt("key_notification_island_max_width", 720)).map { (kind, value) -> PrefWriteAction(kind).also { it.prefs = prefs; it.settings = mutableIntStateOf(value) } }
    }
    val leftIcon = remember { mutableIntStateOf(prefs.getInt("key_island_left_icon", 0)) }
    val pickIcon = remember { SetupLambdaDispatch(7).also { it.firstCapture = prefs; it.secondCapture = leftIcon; it.thirdCapture = states[3]; it.fourthCapture = type } }
    // No first-commit file writes the notification type that NotificationHost reads.
    val writeType = remember { { value: Any? -> Helpers.saveInt(type, value as Int, prefs, "key_notification_type", value) } }
    val scope = rememberCoroutineScope()
    val host = remember { ListProvider() }
    val autostartMissing = stringResource(R.string.toast_autostart_unavailable)
    val bypass = remember { mutableStateOf(prefs.getBoolean("key_bypass_focus_notification_limit", false)) }
    val shizukuMissing = stringResource(R.string.toast_shizuku_unavailable)
    val shizukuRefused = stringResource(R.string.toast_shizuku_permission_denied)
    // The first commit's list; the advanced section's focus limit switch is kept on only through Shizuku (ConfigToggleLambda 1).
    val list = SettingsPageBuilder().also {
        it.lyricSource = ints[0].settings.intValue; it.onLyricSourceChange = ints[0]
        it.notificationType = type.intValue; it.onNotificationTypeChange = writeType
        it.islandStyle = leftIcon.intValue; it.onIslandStyleChange = pickIcon
        it.islandTextEnabled = states[3].value; it.onIslandTextEnabledChange = writers[3]
        it.islandIconEnabled = states[4].value; it.onIslandIconEnabledChange = writers[4]
        it.islandAnimationEnabled = states[5].value; it.onIslandAnimationEnabledChange = writers[5]
        it.islandWidth = ints[4].settings.intValue; it.onIslandWidthChange = ints[4]
        it.notificationStyle = ints[1].settings.intValue; it.onNotificationStyleChange = ints[1]
        it.notificationIconEnabled = states[0].value; it.onNotificationIconEnabledChange = writers[0]
        it.notificationProgress = states[1].value; it.onNotificationProgressChange = writers[1]
        it.notificationTimeout = ints[2].settings.intValue; it.onNotificationTimeoutChange = ints[2]
        it.notificationSound = states[2].value; it.onNotificationSoundChange = writers[2]
        it.notificationOngoing = states[6].value; it.onNotificationOngoingChange = writers[6]
        it.notificationPriority = ints[3].settings.intValue; it.onNotificationPriorityChange = ints[3]
        it.notificationPersistent = states[7].value; it.onNotificationPersistentChange = writers[7]
        it.primaryAction = ActionDispatcher2(5).also { open -> open.first = context; open.second = scope; open.third = host; open.fourth = autostartMissing }
        it.secondaryAction = LaunchAction(9).also { open -> open.context = context }
        it.advancedEnabled = bypass.value
        it.onAdvancedEnabledChange = ConfigToggleLambda(1).also { write ->
            write.capture1 = scope; write.capture2 = prefs; write.capture3 = host
            write.capture4 = shizukuMissing; write.capture5 = shizukuRefused; write.capture6 = bypass
        }
    }
    Box {
        Scaffold(topBar = { PageTopBar(stringResource(R.string.title_dynamic_island_config), navigator) }) { padding ->
            @Suppress("UNCHECKED_CAST")
            LazyColumn(contentPadding = padding, content = list as LazyListScope.() -> Unit)
        }
        SnackbarHost(host.state, Modifier.align(Alignment.BottomCenter))
    }
}
