package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

// What LyricServiceTask's kinds 1, 5, 6, 11 and else take, with the members they call; nothing in
// the first commit builds these kinds.

/** Kind 1: the job that runs [action]; each new launch takes the place of the last. */
class JobHolder(@JvmField val action: Any?) {
    @JvmField val jobRef = AtomicReference<Job?>(null)
}

/** Kind 5: a list of lyric resources. */
interface ResourceList {
    fun isEmpty(): Boolean
}

/** Kind 5: the lyric scale, back to 1 when no resource is left. */
object LyricScaleSettings {
    @JvmStatic var scale = 1f
}

/**
 * Kind 6 (its ToggleState; the name stands for Compose's ToggleableState elsewhere): a switch that
 * can be turned on only while it is available.
 */
interface AvailableToggle {
    val enabled: MutableState<Boolean>

    fun isAvailable(): Boolean
}

/** Kind 11: what tells the current configuration state. */
interface ConfigProvider2 {
    fun currentState(): Any?
}

/** Kind 11: the state in which 23 is sent. */
object ConfigSetter

/** Kind else: lyric data refreshed for a lifecycle state. */
interface LyricDataHolder {
    var lifecycleState: Lifecycle.State?

    fun refresh()
}
