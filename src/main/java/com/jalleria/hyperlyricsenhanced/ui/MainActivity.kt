/*
 * Decides at launch whether to show the main Compose UI or the setup flow, and applies stored
 * window and launcher settings before any content is drawn. onCreate reads the private preferences
 * to pick a background matching the stored or system theme, applies the exclude-from-recents and
 * icon-hiding flags, and schedules provider auto-updates. Setup counts as done only when the
 * completion flag is set and the stored setup-flow version reaches the supported one. One-tap
 * refresh package lists arrive as an intent extra, either at first creation or through
 * onNewIntent, and each path strips the extra before posting the list to OneTapRefreshHolder.
 */
package com.jalleria.hyperlyricsenhanced.ui

import android.app.ActivityManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialExpressiveTheme
import androidx.compose.material3.MotionScheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppIconHelper
import unnamed.AppVersionConstants
import unnamed.HyperLyricUtil
import unnamed.OneTapRefreshHolder
import unnamed.SemanticVersion

class MainActivity : ComponentActivity() {
    
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope; the scope lives until
     * onDestroy cancels it.
     */
    private val activityScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var startJob: Job? = null
    
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Pick the initial window background from the stored theme mode, falling back to the system night mode.
        val prefs = getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", MODE_PRIVATE)
        val themeMode = prefs.getInt("key_theme_mode", 0)
        // Modes 1 and 4 force light, 2 and 5 force dark, and any other stored value, including the
        // default 0, follows the system night flag.
        val isDark = when (themeMode) {
            1, 4 -> false
            2, 5 -> true
            else -> (resources.configuration.uiMode and (Configuration.UI_MODE_NIGHT_MASK)) == Configuration.UI_MODE_NIGHT_YES
        }
        val windowBgColor = if (isDark) 0xFF000000.toInt() else 0xFFF7F7F7.toInt()
        window.setBackgroundDrawable(ColorDrawable(windowBgColor))

        // A finished setup from an older flow version still sends the user back to SetupScreen.
        val setupCompleted = prefs.getBoolean("key_setup_completed", false) &&
            isSetupFlowCompatible(prefs)

        if (prefs.getBoolean("key_exclude_from_recents", false)) {
            try {
                val am = getSystemService(ACTIVITY_SERVICE) as android.app.ActivityManager
                am.appTasks?.forEach { task ->
                    task.setExcludeFromRecents(true)
                }
            } catch (e: Exception) {
                // Best effort; failures are ignored
            }
        }

        val hideIcon = prefs.getBoolean("key_hide_app_icon", false)
        AppIconHelper.setLauncherIconHidden(this, hideIcon)

        HyperLyricUtil.scheduleProviderAutoUpdate(this)
        
        // Skipped on recreation, so a configuration change does not post the same packages again.
        if (savedInstanceState == null) {
            intent?.let { i ->
                val packagesFromIntent = i.getStringArrayExtra("com.jalleria.hyperlyricsenhanced.extra.ONE_TAP_REFRESH_PACKAGES")
                if (packagesFromIntent != null) {
                    // Removing the extra keeps a later reread of this intent from posting the list
                    // twice.
                    i.removeExtra("com.jalleria.hyperlyricsenhanced.extra.ONE_TAP_REFRESH_PACKAGES")
                    OneTapRefreshHolder.pendingPackages.post(packagesFromIntent.toList())
                }
            }
        }

        enableEdgeToEdge()
        getWindow().setNavigationBarContrastEnforced(false)
        setContent {
            ProvideWindowResizeStrategy {
                MaterialExpressiveTheme(
                    motionScheme = MotionScheme.expressive()
                ) {
                    if (setupCompleted) {
                        FluentMain()
                    } else {
                        SetupScreen()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        activityScope.cancel()
        super.onDestroy()
    }
    
    /**
     * Handles refresh requests that reach an already running instance; an intent without the extra
     * is ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val packageNames = intent.getStringArrayExtra("com.jalleria.hyperlyricsenhanced.extra.ONE_TAP_REFRESH_PACKAGES") ?: return
        intent.removeExtra("com.jalleria.hyperlyricsenhanced.extra.ONE_TAP_REFRESH_PACKAGES")
        OneTapRefreshHolder.pendingPackages.post(packageNames.toList())
    }

    override fun onStart() {
        super.onStart()
        // Cancelling first leaves at most one start job alive across repeated onStart calls.
        startJob?.cancel()
        startJob = activityScope.launch {
        }
    }

    private fun isSetupFlowCompatible(prefs: SharedPreferences): Boolean {
        val supportedVersion = AppVersionConstants.SUPPORTED_SETUP_FLOW_VERSION
        val storedSetupVersion = readStoredSemanticVersion(prefs)

        // A missing or unparseable stored version counts as incompatible, and the versions are
        // compared field by field, e.g. stored 1.3.0 against 1.2.5 stops at minor 3 > 2 and
        // passes.
        return storedSetupVersion != null &&
            compareValuesBy(storedSetupVersion, supportedVersion, { it.major }, { it.minor }, { it.patch }) >= 0
    }

    private fun readStoredSemanticVersion(prefs: SharedPreferences): SemanticVersion? {
        // Reading through prefs.all with a safe cast turns a value of the wrong type into null
        // instead of throwing; the string form wins over the legacy integer.
        val storedVersionName = prefs.all["key_setup_flow_version_name"] as? String
        storedVersionName.toSemanticVersionOrNull()?.let { return it }

        return (prefs.all["key_setup_flow_version"] as? Number)
            ?.toInt()
            ?.takeIf { it > 0 }
            ?.toLegacySetupVersion()
    }

    private fun String?.toSemanticVersionOrNull(): SemanticVersion? {
        // For example, "v1.4-beta+7" loses the prefix, then the pre-release and build suffixes,
        // leaving "1.4", which yields 1.4.0.
        val raw = this?.trim()?.removePrefix("v") ?: return null
        val core = raw.substringBefore('-').substringBefore('+')
        val parts = core.split('.')
        if (parts.size !in 2..3) return null

        val major = parts[0].toIntOrNull()?.takeIf { it >= 0 } ?: return null
        val minor = parts[1].toIntOrNull()?.takeIf { it >= 0 } ?: return null
        val patch = if (parts.size > 2) {
            parts[2].toIntOrNull()?.takeIf { it >= 0 } ?: return null
        } else {
            0
        }
        return SemanticVersion(major, minor, patch)
    }

    // Legacy versions were stored as a two-digit integer, e.g. 12 -> 1.2.0
    private fun Int.toLegacySetupVersion(): SemanticVersion =
        SemanticVersion(this / 10, this % 10, 0)
}
