@file:JvmName("MainPages")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
 * Home: the hero card (the app's version, and a newer release when one was found), the status
 * tiles of the features whose entries are on (the hyper island and AOD hooks through MainScreen's
 * toggles, the dynamic island as the quick settings tile flips it), the one-tap refresh, and the
 * settings pages. The hero shows the build's own version, so [versionName] goes unread.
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
    hasHomeFeatures: Boolean,
    oneTapRefresh: () -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
        item {
            // The first commit's hero card: the app, its version and a newer release as its badge.
            val appName = stringResource(R.string.app_name)
            ComposeBodyLambda(6).also {
                it.first = newerRelease?.tagName
                it.second = appName
                // The card's badge is the lyric source with its chevron: a tap opens the lyric
                // settings, where the source is chosen (NavigationAction 14).
                it.third = NavigationAction(14).also { action -> action.navigator = navigator }
            }.invoke(this, Composer.of(currentComposer), 0)
        }
        item {
            // The first commit's status tiles: the hooks' and the dynamic island's switches, on a tap.
            SwitchSettingsContent(0).also {
                it.hyperIslandEnabled = hyperIslandEntry
                it.hyperIslandState = hyperIslandOn
                it.onHyperIslandChanged = onHyperIsland
                it.aodLyricsEnabled = aodLyricsEntry
                it.aodLyricsState = aodLyricsOn
                it.onAodLyricsChanged = onAodLyrics
                it.dynamicIslandEnabled = dynamicIslandEntry
                it.dynamicIslandStateHolder = islands
            }.invoke(this, Composer.of(currentComposer), 0)
        }
        if (hasHomeFeatures) item { Section(null) { Entry(stringResource(R.string.title_one_tap_refresh), onClick = oneTapRefresh) } }
        item {
            Section(null) {
                Entry(stringResource(R.string.title_settings_page)) { navigator.navigate(Route.Settings(false)) }
                if (hyperIslandEntry || aodLyricsEntry) {
                    Entry(stringResource(R.string.title_miui_systemui_enhancement)) { navigator.navigate(Route.HookSettings) }
                }
                if (hyperIslandEntry) {
                    Entry(stringResource(R.string.title_hyper_island), stringResource(R.string.subtitle_hyper_island),
                        NavigationAction(10).also { it.navigator = navigator }::invoke)
                }
                if (dynamicIslandEntry) {
                    Entry(stringResource(R.string.title_lyric_settings), onClick = NavigationAction(14).also { it.navigator = navigator }::invoke)
                }
            }
        }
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
    AppleMusicOptimizationPage(showSettingsAction = true, onAbout = { navigator.navigate(Route.Settings(false)) })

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
