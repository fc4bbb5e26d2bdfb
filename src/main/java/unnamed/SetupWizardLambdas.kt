package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// R8's merged lambda classes that the setup wizard (SetupComposables.kt) builds, with only the
// kinds it builds; the captured values keep R8's field names.

/** The checks the wizard's permission page shows. */
object SetupChecks {
    /**
     * The runtime permission that guards the installed-app list on systems that define one (HyperOS
     * and MIUI), else null: the manifest's QUERY_ALL_PACKAGES then already gives the list.
     */
    @JvmStatic
    fun appListPermission(context: Context): String? = try {
        context.packageManager.getPermissionInfo("com.android.permission.GET_INSTALLED_APPS", 0).name
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    @JvmStatic
    fun isIgnoringBatteryOptimizations(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)
}

/** Kind 25: densityLocal's default, no insets. */
class tz2(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = PaddingValues(0.dp)
}

/** Kind 2: the pager's page count. */
class bz0(@JvmField val kind: Int) : () -> Any? {
    @JvmField var e = 0

    override fun invoke(): Any? = e
}

/** Kind 5: the intro counts as finished from the start when animations are off. */
class eq(@JvmField val kind: Int) : () -> Any? {
    @JvmField var e = false

    override fun invoke(): Any? = SpringSpecs.O(e)
}

/**
 * The intro's states: 25 makes the content-revealed state (revealed when the intro is finished),
 * 22 reads the header logo's coordinates, 23 reveals the content, 24 finishes the intro.
 */
class tr1(@JvmField val kind: Int) : () -> Any? {
    @JvmField var e: MutableState<Any?>? = null

    override fun invoke(): Any? {
        val state = e!!
        return when (kind) {
            25 -> SpringSpecs.O(state.value as Boolean)
            22 -> state.value
            else -> {
                state.value = true
                Unit
            }
        }
    }
}

/** Kind 1: finishing the wizard, once: the bars fade out and the setup keys are stored. */
class hq2(@JvmField val kind: Int) : () -> Any? {
    @JvmField var f: AppContext? = null
    @JvmField var e = false
    @JvmField var g: Function0<*>? = null
    @JvmField var h: MutableState<Any?>? = null
    @JvmField var i: MutableState<Any?>? = null

    override fun invoke(): Any? {
        val exiting = i!!
        if (exiting.value as Boolean) return Unit
        exiting.value = true
        g!!.invoke()
        return Unit
    }
}

/** Kind 1: the app-list permission's answer. */
class r11(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField var e: Context? = null
    @JvmField var f: String? = null
    @JvmField var g: MutableState<Any?>? = null

    override fun invoke(p1: Any?): Any? {
        val permission = f
        g!!.value = p1 as Boolean ||
            permission == null || ContextCompat.checkSelfPermission(e!!, permission) == PackageManager.PERMISSION_GRANTED
        return Unit
    }
}

/**
 * The permission page's checks, read again every second while the wizard shows, since each is
 * granted in the system's settings: notification access, notifications, the app list and battery
 * optimisation.
 */
class ha3(
    private val context: Context,
    private val permission: String?,
    private val listenerGranted: MutableState<Any?>,
    private val notificationsEnabled: MutableState<Any?>,
    private val appListGranted: MutableState<Any?>,
    private val batteryIgnored: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            listenerGranted.value = NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
            notificationsEnabled.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
            appListGranted.value = permission == null ||
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            batteryIgnored.value = SetupChecks.isIgnoringBatteryOptimizations(context)
            delay(1000)
        }
    }
}

/** Kind 6: the whitelist page follows the stored player whitelist (n50.b). */
class qg(
    private val context: Context,
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppDataStore.initialize(context)
        AppDataStore.whitelistFlow.collect { PlayerWhitelist.instance.packages.value = it }
    }
}

/** Kind 10: StatusIcon's pill in colour e. */
class z6(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField var e = 0L

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        scope.drawRoundRect(Color(e.toULong()), cornerRadius = CornerRadius(scope.size.height / 2f))
        return Unit
    }
}

/** Kind 3: the header logo shows once the intro has handed over to it. */
class ha1(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField var e = false

    override fun invoke(p1: Any?): Any? {
        (p1 as GraphicsLayerScope).alpha = if (e) 1f else 0f
        return Unit
    }
}

/** Kind 9: the step indicator fades by the alpha that e reads. */
class kv(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField var e: Function0<*>? = null

    override fun invoke(p1: Any?): Any? {
        (p1 as GraphicsLayerScope).alpha = (e!!.invoke() as Number).toFloat()
        return Unit
    }
}

/** Kind 3: the wizard fades in with the intro's progress. */
class go(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField var e: Any? = null

    override fun invoke(p1: Any?): Any? {
        (p1 as GraphicsLayerScope).alpha = ((e as Animatable<*, *>).value as Number).toFloat()
        return Unit
    }
}

/** The bottom bar's coroutine actions: turning the page and showing a message. */
object SetupWizardActions {
    /** Back (variant 0) or on (1) one page through the first commit's [ConfigStepCoroutine]. */
    @JvmStatic
    fun turnPage(scope: CoroutineScope, pagerState: PagerState, variant: Int) {
        scope.launch(block = ConfigStepCoroutine(variant, pagerState))
    }

    @JvmStatic
    fun showMessage(scope: CoroutineScope, snackbarState: SnackbarHostState, text: String) {
        scope.launch { snackbarState.showSnackbar(text) }
    }
}
