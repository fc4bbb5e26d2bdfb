/*
 * Holds one keyframe's vector value and easing. Equality, hashing and text use those two fields,
 * and hashing and text also fold in a fixed arc mode of 0.
 */
package unnamed

class KeyframeSpecElementInfo {
    /**
     * Both properties must be set before equals, hashCode or toString runs, or reading them
     * throws.
     */
    lateinit var vectorValue: Snapshot
    lateinit var easing : EasingFunction

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is KeyframeSpecElementInfo) {
            return vectorValue == other.vectorValue &&
                    easing == other.easing
        }
        return false
    }

    override fun hashCode(): Int {
        var result = vectorValue.hashCode()
        result = 31 * result + easing.hashCode()
        // the arc mode is always the one with value 0
        result = 31 * result + 0.hashCode()
        return result
    }

    override fun toString(): String {
        return "VectorizedKeyframeSpecElementInfo(" +
                "vectorValue=$vectorValue, " +
                "easing=$easing, " +
                "arcMode=ArcMode(value=0)" +
                ")"
    }
}
