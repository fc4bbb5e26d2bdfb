@file:Suppress("UNCHECKED_CAST")
@file:JvmName("SourcePriorityKt")

package unnamed

import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.online.model.Source

// The members whose callers compile (moveSource); the others are still in
// src/pending/java/unnamed/SourcePriorityKt.kt.

/** Moves [source] by [delta] positions when no drag is running and sorting is enabled. */
fun moveSource(source: Source, dragState: MutableState<Any?>, enabledState: MutableState<Any?>, sourcesState: MutableState<Any?>, onOrderChangedState: MutableState<Any?>, delta: Int): Boolean {
    // An accessibility move is refused while a drag session exists, including a released one that
    // has not been cleared yet.
    if (dragState.value != null || !(enabledState.value as Boolean)) return false
    val from = (sourcesState.value as List<Source>).indexOf(source)
    val target = delta + from
    // A source missing from the list gives from = -1 and is refused, even if the target would be
    // in range.
    if (from < 0 || target !in (sourcesState.value as List<Source>).indices) return false
    val onOrderChanged = onOrderChangedState.value as (List<Source>) -> Unit
    // removeAt runs before add. The target is checked against the full list, and inserting into
    // the shortened list accepts any index up to its new size.
    onOrderChanged((sourcesState.value as List<Source>).toMutableList().apply { add(target, removeAt(from)) }); return true
}
