/*
 * Immutable `ResolvedValue` case carrying `latestEvent` and an int `direction`, with value
 * equality over both fields. `equals` requires the exact same runtime class, and `hashCode` starts
 * from `direction`, then mixes in `latestEvent`'s hash.
 */
package unnamed

internal class InProgressState(
    val latestEvent: LifecycleOwner3,
    val direction: Int,
) : ResolvedValue() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes keeps other `ResolvedValue` types with the same fields from
        // matching.
        if (other == null || this::class.java != other::class.java) return false

        other as InProgressState

        if (direction != other.direction) return false
        if (latestEvent != other.latestEvent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = direction
        result = 31 * result + latestEvent.hashCode()
        return result
    }

    override fun toString(): String {
        return "InProgress(latestEvent=$latestEvent, direction=$direction)"
    }


}
