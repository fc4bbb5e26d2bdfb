/*
 * Runs one small body picked by caseIndex, using three untyped capture fields. A caller builds the
 * object with an index, assigns firstCapture, secondCapture and thirdCapture, and then calls
 * invoke. Each branch casts the captures it uses, works through the objects they hold (Compose
 * state holders, preferences, callbacks and hook objects), and returns the called function's
 * result, a Boolean, null or Unit.
 */
package unnamed

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.state.ToggleableState
import com.jalleria.hyperlyricsenhanced.common.bridge.registerDirectBroadcastReceiver
import com.jalleria.hyperlyricsenhanced.root.HookEntry
import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandTouchHooker
import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor
import io.github.libxposed.api.XposedModuleInterface

/**
 * Which branch runs depends only on caseIndex. Any value outside 0 to 28 falls through to the last
 * branch. The three captures must hold exactly the types that branch casts to before invoke is
 * called, or the cast throws ClassCastException.
 */
// The cases that compile; the others are still in src/pending/java/unnamed/DispatchFunction.kt.
class DispatchFunction(@JvmField val caseIndex: Int) : () -> Any? {
    /**
     * Read anew on every invoke, so reassigning a capture changes what the next call acts on. A
     * null in a capture that a branch casts to a non-null type throws NullPointerException.
     */
    @JvmField var firstCapture: Any? = null
    @JvmField var secondCapture: Any? = null
    @JvmField var thirdCapture: Any? = null

    override fun invoke(): Any? {
        return when (caseIndex) {
            // Returns whatever registerDirectBroadcastReceiver returns for the receiver, context
            // and string, in that order.
            0 -> registerDirectBroadcastReceiver(
                firstCapture as BroadcastReceiver,
                secondCapture as Context,
                thirdCapture as String,
            )

            4 -> {
                // The lambda held in this state runs before the HapticFeedback cast and before the
                // ordinal check, so it has already run even when the else branch returns null.
                val deactivate = firstCapture as MutableState<Any?>
                val option = secondCapture as ToggleableState
                val configSink = thirdCapture as MutableState<Any?>
                (deactivate.value as (() -> Any?)?)?.invoke()
                // A null or non-HapticFeedback value throws here, before any feedback type is
                // picked.
                val feedback = configSink.value as HapticFeedback
                // Ordinals 0, 1 and 2 (On, Off, Indeterminate) map to compose's haptic feedback
                // types 22, 21 and 26 (ToggleOff, ToggleOn, SegmentTick). Any other ordinal
                // returns null from invoke and sends no feedback.
                val type = when (option.ordinal) {
                    0 -> 22
                    1 -> 21
                    2 -> 26
                    else -> {
                        Checks.noWhenBranchMatched()
                        return null
                    }
                }
                HapticKinds.perform(feedback, type)
                Unit
            }

            7 -> {
                val updateText = firstCapture as (String) -> Unit
                val finish = secondCapture as () -> Unit
                val text = thirdCapture as MutableState<Any?>
                // The text is delivered to updateText before finish runs.
                updateText(text.value as String)
                finish()
                Unit
            }

            8 -> {
                val context = secondCapture as Context
                val text = firstCapture as MutableState<Any?>
                val visible = thirdCapture as MutableState<Any?>
                // text.value must be a non-null String, or the cast throws before the toast shows
                // and before visible is cleared.
                ToastHelper.show(context, text.value as String)
                visible.value = false
                Unit
            }

            // The argument order differs from the capture order: the string in thirdCapture goes
            // first, then the HookEntry, then the Application.
            9 -> HookEntry.handleApplication(
                thirdCapture as String,
                firstCapture as HookEntry,
                secondCapture as Application,
            )

            // The Map cast is unchecked, so a map with other key or value types gets past this
            // line and fails only where one of its entries is used.
            10 -> HookEntry.handleHotReload(
                firstCapture as HookEntry,
                secondCapture as Map<String?, String>,
                thirdCapture as XposedModuleInterface.HotReloadedParam,
            )

            // The pure-music keywords' delete: the picked keyword's first entry leaves the list,
            // saved through the sink. StateUpdates.update is the first commit's third name for
            // the static its add (HookSettingListener 17) calls AppHelpers2.saveKeywordsDefaults
            // and its rename (HookToggleListener2 0) ComposeSubcomposer.commitList.
            11 -> {
                val lastValue = firstCapture as MutableState<Any?>
                val oldValue = secondCapture as MutableState<Any?>
                val sink = thirdCapture as (List<String>, String) -> Unit
                // List minus removes only the first match: with [a, b, a] and old a, the saved
                // list is [b, a]. A null old value saves nothing.
                val old = lastValue.value as String?
                if (old != null) AppHelpers2.saveKeywordsDefaults(sink, oldValue, (oldValue.value as List<String>) - old)
                Unit
            }

            13 -> {
                val source = firstCapture as IslandTouchHooker.Target
                val items = secondCapture as SourceItems
                val sources = thirdCapture as MutableState<Any?>
                sources.value = Pair(source, items)
                Unit
            }

            19 -> {
                val ctx = secondCapture as Context
                val current = firstCapture as SharedPreferences
                val showWhatsNew = thirdCapture as MutableState<Boolean>
                // getPackageInfo throws PackageManager.NameNotFoundException when the package is
                // not found, and then showWhatsNew stays true. apply writes to disk
                // asynchronously.
                current.edit().putLong(
                    "key_last_seen_version",
                    ctx.packageManager.getPackageInfo(ctx.packageName, 0).longVersionCode,
                ).apply()
                showWhatsNew.value = false
                Unit
            }

            26 -> {
                val bootstrap = firstCapture as PrefsBootstrap
                val context = secondCapture as Context
                val refresh = thirdCapture as () -> Unit
                bootstrap.start(context, LogExportGuideStep.EXPORT_ALL, refresh)
                Unit
            }

            27 -> {
                val hasVideo = firstCapture as MutableState<Any?>
                val inPipMode = secondCapture as MutableState<Any?>
                val pipModeValue = thirdCapture as MutableFloatState
                // Returns true only for hasVideo true, inPipMode false and a float below 6.05, so
                // true, false, 6.0 gives true and 6.05 gives false. Because && short-circuits,
                // nothing after hasVideo is cast once hasVideo is false.
                hasVideo.value as Boolean && !(inPipMode.value as Boolean) && pipModeValue.floatValue < 6.05f
            }

            else -> {
                // thirdCapture is passed to refresh uncast. The List<*> cast checks only that the
                // object is a list, not its elements.
                val anchor = firstCapture as SystemMediaPlaybackAnchor
                val states = secondCapture as List<*>
                SystemMediaPlaybackAnchor.refresh(anchor, thirdCapture, states)
            }
        }
    }
}
