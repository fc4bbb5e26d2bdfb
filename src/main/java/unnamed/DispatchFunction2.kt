package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.serialization.KSerializer

// Single-argument callback that dispatches on [kind]; [target] holds the captured value.
// The kinds whose callers compile; the others are still in src/pending/java/unnamed/DispatchFunction2.kt.
class DispatchFunction2(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Set after construction. Each kind casts it to its own type, so a mismatched kind and target
     * throw ClassCastException on the first invoke.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kinds outside 0..28 compare item and target by identity, and a null item throws there.
     */
    override fun invoke(item: Any?): Any? =
        when (kind) {
            19 -> {
                // The decoded list is copied into a new CallbackList, and invalid JSON throws from
                // decodeFromString.
                val serializer = target as KSerializer<List<Any?>>
                val list = JsonHolder.json.decodeFromString(serializer, item as String)
                val result = SnapshotStateList<Any?>()
                result.addAll(list)
                result
            }
            else ->
                (item!! === target)
        }
}
