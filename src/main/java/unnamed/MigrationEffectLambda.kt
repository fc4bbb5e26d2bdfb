package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** MainScreen's what's-new effect: once the screen is ready, shows the entries of versions not yet seen. */
internal class MigrationEffectLambda(
    private val ready: Boolean,
    private val hasSlotEntry: Boolean,
    private val context: Context,
    private val preferences: SharedPreferences,
    private val items: MutableState<Collection<*>>,
    private val visible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkWhatsNew(ready, hasSlotEntry, context, preferences, items, visible)
    }
}
