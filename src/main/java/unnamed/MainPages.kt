@file:JvmName("MainPages")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.SmallTitle

/*
 * The main screen's pages (ListItemsContent), each a list inside the scaffold's padding, written
 * plainly from what MainScreen hands them, but for Home's hero card (ComposeBodyLambda 6) and status
 * tiles (SwitchSettingsContent 0) and About's page body (AndroidVersionInfoContent).
 */

/** One row that opens a page. */
@Composable
private fun Entry(title: String, summary: String? = null, onClick: () -> Unit) =
    BasicComponent(title = title, summary = summary, onClick = onClick)

@Composable
private fun Section(title: String?, content: @Composable () -> Unit) {
    if (title != null) SmallTitle(title)
    Card(Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) { content() }
}

/**
 * Home: the first commit's page body (ColorContentLambda: its list over the scaffold's padding,
 * scrolling with the page's top bar) with its content ColorContentItemsLambda, from what MainScreen
 * hands on in the order the body captures it.
 */
@Composable
@JvmName("homePage")
fun HomePage(
    padding: PaddingValues,
    navigator: AppContext,
    versionName: String?,
    newerRelease: ReleaseInfo?,
    hyperIslandEntry: Boolean,
    aodLyricsEntry: Boolean,
    dynamicIslandEntry: Boolean,
    hyperIslandOn: Boolean,
    aodLyricsOn: Boolean,
    islands: DynamicIslandController,
    onHyperIsland: (Boolean) -> Unit,
    onAodLyrics: (Boolean) -> Unit,
    oneTapRefresh: () -> Unit,
) {
    val scrollBehavior = MiuixScrollBehavior()
    val listState = rememberLazyListState()
    val lyricSettings = NavigationAction(14).also { action -> action.navigator = navigator }
    ColorContentLambda().also {
        it.`$sliderState` = padding
        it.`$interactionSource` = scrollBehavior
        it.`$shape` = listState
        it.`$label` = versionName
        it.`$description` = newerRelease?.tagName
        it.`$enabled` = hyperIslandEntry
        it.`$checked` = aodLyricsEntry
        it.`$focused` = dynamicIslandEntry
        it.`$textStyle` = islands
        it.`$readOnly` = hyperIslandOn
        it.`$onValueChange` = onHyperIsland
        it.`$multiline` = aodLyricsOn
        it.`$onFocusChanged` = onAodLyrics
        it.`$onDragStart` = lyricSettings
        it.`$onDragEnd` = oneTapRefresh
        it.`$onDragCancel` = { navigator.navigate(Route.Settings(false)) }
        it.`$onDoubleTap` = { navigator.navigate(Route.HookSettings) }
        it.`$onHover` = NavigationAction(10).also { action -> action.navigator = navigator }
        it.`$onFocus` = lyricSettings
    }.invoke(padding, Composer.of(currentComposer), 0)
}

/**
 * Home's list (the content ColorContentLambda hands its list, which the first commit does not
 * hold): the hero card (ComposeBodyLambda 6: the app, [description] the newer release as its badge,
 * whose tap [onDragStart] opens the lyric settings, where the source is chosen), the status tiles
 * (SwitchSettingsContent 0: [enabled], [checked] and [focused] the hyper island, AOD lyrics and
 * dynamic island entries, [readOnly] and [multiline] the two hooks with their toggles
 * [onValueChange] and [onFocusChanged], [textStyle] the island switches), the one-tap refresh
 * ([onDragEnd], while an entry is on) and the settings pages ([onDragCancel] the settings,
 * [onDoubleTap] the SystemUI hooks, [onHover] the hyper island, [onFocus] the lyric settings). The
 * hero shows the build's own version, so [label] goes unread; [onBlur] and [maxLines] are not set
 * or read: what they stand for the first commit does not tell.
 */
class ColorContentItemsLambda : (Any?) -> Any? {
    @JvmField var label: String? = null
    @JvmField var description: String? = null
    @JvmField var enabled = false
    @JvmField var checked = false
    @JvmField var focused = false
    @JvmField var textStyle: DynamicIslandController? = null
    @JvmField var readOnly = false
    @JvmField var onValueChange: Function1<*, *>? = null
    @JvmField var multiline = false
    @JvmField var onFocusChanged: Function1<*, *>? = null
    @JvmField var onDragStart: Function0<*>? = null
    @JvmField var onDragEnd: Function0<*>? = null
    @JvmField var onDragCancel: Function0<*>? = null
    @JvmField var onDoubleTap: Function0<*>? = null
    @JvmField var onHover: Function0<*>? = null
    @JvmField var onFocus: Function0<*>? = null
    @JvmField var onBlur: Function0<*>? = null
    @JvmField var maxLines = 0

    override fun invoke(list: Any?): Any? {
        val scope = list as LazyListScope
        scope.item {
            ComposeBodyLambda(6).also {
                it.first = description
                it.second = stringResource(R.string.app_name)
                it.third = onDragStart
            }.invoke(this, Composer.of(currentComposer), 0)
        }
        scope.item {
            // The first commit's status tiles: the hooks' and the dynamic island's switches, on a tap.
            SwitchSettingsContent(0).also {
                it.hyperIslandEnabled = enabled
                it.hyperIslandState = readOnly
                it.onHyperIslandChanged = onValueChange
                it.aodLyricsEnabled = checked
                it.aodLyricsState = multiline
                it.onAodLyricsChanged = onFocusChanged
                it.dynamicIslandEnabled = focused
                it.dynamicIslandStateHolder = textStyle
            }.invoke(this, Composer.of(currentComposer), 0)
        }
        if (enabled || checked || focused) scope.item {
            Section(null) { Entry(stringResource(R.string.title_one_tap_refresh), onClick = { onDragEnd!!.invoke() }) }
        }
        scope.item {
            Section(null) {
                Entry(stringResource(R.string.title_settings_page)) { onDragCancel!!.invoke() }
                if (enabled || checked) Entry(stringResource(R.string.title_miui_systemui_enhancement)) { onDoubleTap!!.invoke() }
                if (enabled) Entry(stringResource(R.string.title_hyper_island), stringResource(R.string.subtitle_hyper_island)) { onHover!!.invoke() }
                if (focused) Entry(stringResource(R.string.title_lyric_settings)) { onFocus!!.invoke() }
            }
        }
        return Unit
    }
}

/**
 * About: the first commit's page body (AndroidVersionInfoContent: its list over the scaffold's
 * padding, scrolling with the page's top bar) with its content (CaptureHolder): this device (its
 * name over its model, Android and system versions), the project card and the other pages.
 */
@Composable
@JvmName("aboutPage")
fun AboutPage(
    padding: PaddingValues,
    navigator: AppContext,
    deviceName: String?,
    deviceModel: String?,
    buildIncremental: String?,
) {
    val scrollBehavior = MiuixScrollBehavior()
    val listState = rememberLazyListState()
    AndroidVersionInfoContent().also {
        it.screenState = padding
        it.painter = scrollBehavior
        it.shape = listState
        it.titleText = deviceName.orEmpty()
        it.summaryText = deviceModel
        it.detailText = buildIncremental
        it.elevation = 1f
        it.onClickAction = { navigator.navigate(Route.Contributors) }
        it.onLongClickAction = { navigator.navigate(Route.Licenses) }
        it.onCopyAction = { navigator.navigate(Route.Changelog) }
        it.onHelpAction = { navigator.navigate(Route.Help) }
    }.invoke(padding, Composer.of(currentComposer), 0)
}

/**
 * Apple Music: its optimization page, whose top bar's settings action opens the settings (the only
 * way there when Home is not among the pages).
 */
@Composable
@JvmName("appleMusicPage")
fun AppleMusicPage(navigator: AppContext) =
    AppleMusicOptimizationPage(showSettingsAction = true, onBack = { navigator.navigate(Route.Settings(false)) })

/** No feature entry is on: says so and opens the settings at the feature switches. */
@Composable
@JvmName("unsupportedPage")
fun UnsupportedPage(padding: PaddingValues, navigator: AppContext) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
        item {
            Section(null) {
                BasicComponent(title = stringResource(R.string.main_no_feature_entry))
                Entry(stringResource(R.string.title_feature_switches)) { navigator.navigate(Route.Settings(true)) }
            }
        }
    }
}
