package unnamed

public class Preference {
    @JvmField
    var key: String? = null

    @JvmField
    var value: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Preference) {
            return false
        }
        return key == other.key && value == other.value
    }

    /**
     * Requires key and value to be non-null, or this throws. Equals accepts nulls, so set both
     * before using this as a hash key.
     */
    override fun hashCode(): Int {
        val keyHash = key!!.hashCode() * 31
        return value!!.hashCode() + keyHash
    }

    override fun toString(): String = "Preference(key=$key, value=$value)"
}
