/*
 * Bundles several unrelated one-shot actions into one no-argument function object. The kind is
 * fixed at construction and selects the branch, and receiver and argument must be assigned before
 * invoke. Most kinds act for their side effect and return Unit. Kinds 6 and 7 return a title
 * string and a height in dp, and 14 to 17 return whatever the playback anchor's helper returns. A
 * kind with no branch does nothing and returns Unit.
 */
package unnamed

import android.content.SharedPreferences
import android.media.session.MediaSessionManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSong
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSourceStats
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.root.timeline.AudioPlaybackActivityTracker
import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor
import com.jalleria.hyperlyricsenhanced.root.timeline.`SystemMediaPlaybackAnchor$start$audio$1`
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route

/**
 * Runs one of several small actions chosen by kind. Receiver and argument must already hold the
 * types that branch casts to, or invoke throws ClassCastException.
 */
// The cache pages' kinds (0 to 3), the pull-to-refresh header's (6, 7), the setup wizard's (11, 12),
// the playback anchor's (14 to 17) and 13, constructed nowhere; the others are still in src/pending/java/unnamed/MultiActionFunction2.kt.
class MultiActionFunction2(val kind: Int) : () -> Any? {
    /**
     * Object the chosen kind acts on, for example the navigator for kinds 0 and 1 or the pager for
     * 6. Its type depends entirely on kind.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Second input, cast per kind, for example a Source for kind 0 or a title list for kind 6.
     */
    @JvmField
    var argument: Any? = null

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val navigator = receiver as AppContext
                val source = argument as Source
                // Only the source's name goes into the route, not the Source object itself.
                navigator.navigate(Route.OnlineLyricCacheSource(source.name))
                return Unit
            }
            1 -> {
                val navigator = receiver as AppContext
                val song = argument as OnlineLyricCacheSong
                navigator.navigate(Route.OnlineLyricCacheSongDetail(song.tag))
                return Unit
            }
            2 -> {
                // Kind 2 treats the receiver as a one-argument function and calls it with the
                // argument. Its return value is discarded.
                @Suppress("UNCHECKED_CAST")
                (receiver as (Any?) -> Any?).invoke(argument)
                return Unit
            }
            3 -> {
                val stats = receiver as OnlineLyricCacheSourceStats
                @Suppress("UNCHECKED_CAST")
                (argument as MutableState<Any?>).value = stats.source
                return Unit
            }
            6 -> {
                val pager = receiver as PagerState2
                @Suppress("UNCHECKED_CAST")
                val titles = argument as List<String>
                // Picks the header title for the current slot. A title missing from the list
                // yields an empty string. The first title appears only past half progress: 0.6
                // shows titles[0], while 0.5 shows "".
                return when (pager.currentSlot()) {
                    HiddenTitle -> ""
                    FirstTitle -> if (pager.progress() > 0.5) titles.getOrElse(0) { "" } else ""
                    SecondTitle -> titles.getOrElse(1) { "" }
                    ThirdTitle -> titles.getOrElse(2) { "" }
                    else -> titles.getOrElse(3) { "" } // FourthTitle
                }
            }
            7 -> {
                val density = receiver as Density
                val pager = argument as PagerState2
                // Remaining viewport height in pixels, converted to dp by the density. For
                // example, height 300, offset 100 and density 2 give 100 dp.
                return with(density) { (pager.viewport.height() - pager.offset).toDp() }
            }
            11 -> {
                val url = receiver as String?
                val launcher = argument as ActivityResultLauncher<String>
                // With a null url nothing is launched, and the action still returns Unit.
                if (url != null) {
                    launcher.launch(url)
                }
                return Unit
            }
            12 -> {
                val prefs = receiver as SharedPreferences
                @Suppress("UNCHECKED_CAST")
                val onCompleted = argument as () -> Any?

                prefs.edit()
                    .putBoolean("key_setup_completed", true)
                    .putString("key_setup_flow_version_name", "8.3.0")
                    .apply()
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. onCompleted therefore sees both keys when reading prefs, but the
                // write may not have reached disk yet.
                onCompleted.invoke()
                return Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val onChange = receiver as (Any?) -> Any?
                val state = argument as CollapseUiState

                // Restarts the collapse at progress 0 in the COLLAPSING phase. All other state
                // fields are copied unchanged.
                onChange.invoke(state.copy(phase = CollapsePhase.COLLAPSING, progress = 0F))
                return Unit
            }
            14 -> {
                return SystemMediaPlaybackAnchor.disposeRunnable(
                    receiver as Runnable,
                    argument as SystemMediaPlaybackAnchor
                )
            }
            15 -> {
                return SystemMediaPlaybackAnchor.disposeSessionsListener(
                    receiver as MediaSessionManager.OnActiveSessionsChangedListener,
                    argument as SystemMediaPlaybackAnchor
                )
            }
            16 -> {
                return SystemMediaPlaybackAnchor.disposeAudioListener(
                    receiver as AudioPlaybackActivityTracker.Listener,
                    argument as SystemMediaPlaybackAnchor
                )
            }
            17 -> {
                // The argument is forwarded uncast, so its type is checked only by the handler.
                return `SystemMediaPlaybackAnchor$start$audio$1`.handleAudioEvent(
                    receiver as SystemMediaPlaybackAnchor,
                    argument
                )
            }
        }
        // Reached only by kinds with no branch here.
        return Unit
    }
}
