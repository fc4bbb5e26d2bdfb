/*
 * Frame value keyed by groupKey and a nullable groupOffset, which alone decide equality and hash.
 */
package unnamed

// sourceInfo is not kept; it always reads as null.
class ComposeStackTraceFrame(val groupKey: Int, sourceInfo: LyricSettingsUtils?, val groupOffset: Int?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ComposeStackTraceFrame) {
            return false
        }
        if (groupKey != other.groupKey) {
            return false
        }
        if (groupOffset != other.groupOffset) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The 0 fills sourceInfo's place in the hash; groupKey 2 with a null offset gives
        // (2*31+0)*31 = 1922.
        val result = (groupKey.hashCode() * 31 + 0) * 31
        return result + (groupOffset?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ComposeStackTraceFrame(groupKey=" + groupKey + ", sourceInfo=" + null + ", groupOffset=" + groupOffset + ")"
    }
}
