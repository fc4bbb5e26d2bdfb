package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.BasicComponent

/**
 * The players whose media sessions may fall back to online lyrics: the launchable apps the package
 * manager lists (LauncherAppsLoader) among the supported players (PreferenceKeys.DEFAULT_PACKAGES,
 * the set LambdaSwitchFunction 18 keeps the allowed players in), each an app row whose switch is
 * LambdaSwitchFunction2 28 over the allowed set.
 */
@Composable
fun MediaSessionOnlineFallbackPlayersPage() {
    val prefs = getAppPreferences()
    val context = LocalContext.current
    val allowed = remember { mutableStateOf<Any?>(prefs.getStringSet(PreferenceKeys.KEY_ALLOWED_PACKAGES, null).orEmpty().toSet()) }
    val onToggle = remember(prefs) { LambdaSwitchFunction2(28).also { it.firstCapture = prefs; it.secondCapture = allowed } }
    var apps by remember { mutableStateOf<List<InstalledApp>?>(null) }
    LaunchedEffect(context) {
        apps = LauncherAppsLoader(context, false).load().filterIsInstance<InstalledApp>()
            .filter { it.app!!.packageName in PreferenceKeys.DEFAULT_PACKAGES }
    }
    val loading = stringResource(R.string.desc_loading)
    val title = stringResource(R.string.title_media_session_online_fallback_players)
    SettingsComposables.SettingsTextField(title, null, null, false, null, null, null, null, null, null, { list: LazyListScope ->
        val loaded = apps
        if (loaded == null) list.item { BasicComponent(title = loading) }
        else list.items(loaded, { it.app!!.packageName }) { installed ->
            val app = installed.app!!
            AlbumCoverItem(app, installed.icon, app.packageName in (allowed.value as Set<*>)) { onToggle(app.packageName, it) }
        }
    }, Composer.of(currentComposer), 0, 0, 1022)
}
