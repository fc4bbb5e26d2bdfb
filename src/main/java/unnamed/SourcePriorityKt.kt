@file:Suppress("UNCHECKED_CAST")
@file:JvmName("SourcePriorityKt")

package unnamed

import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.online.model.Source

// The members whose callers compile (moveSource, sourceName); the others are still in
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

/**
 * NE, QM, KUWO and KUGOU use localized strings. LB and AMLL use fixed labels; Source has no other
 * entry.
 */
fun sourceName(source: Source, composer: Composer): String? = when (source) {
    Source.NE -> GeneralUtils.groupedString(composer, -480429324, R.string.source_netease_music, composer, false)
    Source.QM -> GeneralUtils.groupedString(composer, -480427313, R.string.source_qq_music, composer, false)
    Source.KUWO -> GeneralUtils.groupedString(composer, -480425391, R.string.source_kuwo_music, composer, false)
    Source.KUGOU -> GeneralUtils.groupedString(composer, -480423374, R.string.source_kugou_music, composer, false)
    Source.LB -> {
        // A branch without a string lookup still opens and closes a group, so the group structure
        // stays balanced when the source changes.
        composer.Z(1301006177)
        composer.q(false)
        "LunaBeat"
    }
    Source.AMLL -> {
        composer.Z(-2006120737)
        composer.q(false)
        "AMLL"
    }
    else -> {
        composer.Z(-480430045)
        composer.q(false)
        throw NoWhenBranchMatchedException()
    }
}
