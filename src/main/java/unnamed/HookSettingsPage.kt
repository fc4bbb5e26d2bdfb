package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.Card
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import top.yukonga.miuix.kmp.extra.SuperSwitch

/**
 * Route.HookSettings' page, whose content lambda (ScreenLambdas(7)) the first commit does not hold:
 * the master switches of the lyric features. The hyper island and AOD lyrics hooks run in SystemUI,
 * so their switches go through HookToggleListener as MainScreen's do (turning one on needs the
 * module's Xposed service, else the message shows). The dynamic island lyrics come from the app's
 * own service: its switch writes the key and asks for the service, as the Quick Settings tile does.
 * Below them, the pages of the module in SystemUI and in the players open from here.
 */
@Composable
fun HookSettingsPage() {
    val context = LocalContext.current
    val navigator = DefaultSpecHolder.defaultSpec.current as AppContext
    val preferences = remember { context.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, 0) }
    val scope = rememberCoroutineScope()
    val host = remember { ListProvider() }
    val message = stringResource(R.string.toast_xposed_module_not_active)
    val hyperIsland = remember { mutableStateOf(preferences.getBoolean("key_hook_enable_hyper_island", false)) }
    val aodLyrics = remember { mutableStateOf(preferences.getBoolean("key_hook_enable_aod_lyrics", false)) }
    val dynamicIsland = remember { mutableStateOf(preferences.getBoolean("key_hook_enable_dynamic_island", false)) }
    val toggles = remember {
        listOf(hyperIsland, aodLyrics).mapIndexed { kind, state ->
            HookToggleListener(kind).apply {
                this.preferences = preferences
                this.scope = scope
                enabledState = state
                this.host = host
                this.message = message
            }
        }
    }
    Box {
        // The first commit's title bar of this page (SwitchLambda4 2: "Hyper island lyrics", Back) over the list; the message shows over it.
        titledPage(2) { list: LazyListScope ->
                list.item {
                    Card(Modifier.padding(horizontal = 12.dp)) {
                        SuperSwitch(hyperIsland.value, toggles[0], stringResource(R.string.title_miui_systemui_enhancement))
                        SuperSwitch(aodLyrics.value, toggles[1], stringResource(R.string.title_aod_lyrics))
                        SuperSwitch(dynamicIsland.value, { enabled ->
                            dynamicIsland.value = enabled
                            PrefsBridge.putBoolean("key_hook_enable_dynamic_island", enabled)
                            if (enabled) LiveLyricServiceStarter.start(context)
                        }, stringResource(R.string.title_dynamic_island_lyrics))
                    }
                }
                // The first commit's SystemUI pages under the hyper island switch (ComposeBlockLambda 2):
                // the island's lyric settings, its touch settings and the media cards.
                list.item {
                    ComposeBlockLambda(2).also {
                        it.enabled = hyperIsland.value
                        it.key = NavigationAction(10).also { action -> action.navigator = navigator }
                        it.second = { navigator.navigate(Route.HyperIslandTouchSettings) }
                        it.third = { navigator.navigate(Route.MediaCardSettings) }
                    }.invoke(this, Composer.of(currentComposer), 0)
                }
                // The module's pages in the players: Apple Music's, and the players whose media
                // sessions may fall back to online lyrics.
                list.item {
                    Card(Modifier.padding(horizontal = 12.dp, vertical = 12.dp)) {
                        AodSettingsKt.showSettingsItem(stringResource(R.string.title_apple_music_optimization_page), stringResource(R.string.summary_apple_music_optimization_page),
                            null, null, { navigator.navigate(Route.AppleMusicOptimization) }, false, false, Composer.of(currentComposer), 0, 3574)
                        AodSettingsKt.showSettingsItem(stringResource(R.string.title_media_session_online_fallback_players), null,
                            null, null, { navigator.navigate(Route.MediaSessionOnlineFallbackPlayers) }, false, false, Composer.of(currentComposer), 0, 3582)
                    }
                }
        }
        SnackbarHost(host.state, Modifier.align(Alignment.BottomCenter))
    }
}
