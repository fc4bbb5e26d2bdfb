package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.runtime.MutableState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Supplies default values, selected by [x]. */
// The kinds whose callers compile (7, 8, 9, 22, 23, 24, 28) and 11, 16, 19, 20 and 21 (Unit); the others are still in src/pending/java/unnamed/DefaultValueProvider.kt.
class DefaultValueProvider(private val x: Int) : () -> Any? {

    /**
     * Each index must match what callers expect; an unknown index gives Unit.
     */
    override fun invoke(): Any? = when (x) {
        7 -> SpringSpecs.stateOf(null)
        8 -> Unit
        9 -> Unit
        // A lazy main-looper Handler; constructed nowhere.
        11 -> Handler(Looper.getMainLooper())
        16 -> Unit
        19 -> Unit
        20 -> Unit
        21 -> Unit
        22 -> null
        23 -> RailState().apply {
            expansion = SpringSpecs.stateOf(WideNavigationRailValue.Collapsed) as MutableState<WideNavigationRailValue>
        }
        // This case throws IllegalStateException whenever it is requested.
        24 -> error("No navigator found!")
        // The scope is cancelled before it is returned, so anything launched in it is cancelled at
        // once.
        28 -> CoroutineScope(EmptyCoroutineContext).also { it.cancel() }
        else -> Unit
    }

}
