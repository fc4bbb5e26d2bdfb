package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.extra.SuperSwitch

/**
 * The players whose media sessions may fall back to online lyrics: the launchable apps the package
 * manager lists (LauncherAppsLoader), each with a switch that adds it to or drops it from
 * PreferenceKeys.KEY_ALLOWED_PACKAGES.
 */
@Composable
fun MediaSessionOnlineFallbackPlayersPage() {
    val prefs = getAppPreferences()
    val prefWriter = rememberPreferenceWriter(prefs)
    val context = LocalContext.current
    var allowed by remember { mutableStateOf(prefs.getStringSet(PreferenceKeys.KEY_ALLOWED_PACKAGES, null).orEmpty().toSet()) }
    var apps by remember { mutableStateOf<List<InstalledApp>?>(null) }
    LaunchedEffect(context) { apps = LauncherAppsLoader(context, false).load().filterIsInstance<InstalledApp>() }
    val loading = stringResource(R.string.desc_loading)
    val title = stringResource(R.string.title_media_session_online_fallback_players)
    SettingsComposables.SettingsTextField(title, null, null, false, null, null, null, null, null, null, { list: LazyListScope ->
        val loaded = apps
        if (loaded == null) list.item { BasicComponent(title = loading) }
        else list.items(loaded, { it.app!!.packageName }) { installed ->
            val app = installed.app!!
            Row(installed) {
                SuperSwitch(app.packageName in allowed, { on ->
                    allowed = if (on) allowed + app.packageName else allowed - app.packageName
                    prefWriter(PreferenceKeys.KEY_ALLOWED_PACKAGES, allowed)
                }, app.displayName, app.packageName)
            }
        }
    }, Composer.of(currentComposer), 0, 0, 1022)
}

@Composable
private fun Row(app: InstalledApp, content: @Composable () -> Unit) {
    androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        app.icon?.let { Image(it.asImageBitmap(), null, Modifier.size(40.dp)) }
        content()
    }
}
