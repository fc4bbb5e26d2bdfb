/*
 * Holds a nullable key and a nullable Long value with value-based equality and hashing, so two
 * instances whose keys and values match, including matching nulls, compare equal.
 */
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
     * A null key or value hashes as 0, as equals accepts nulls.
     */
    override fun hashCode(): Int {
        val keyHash = (key?.hashCode() ?: 0) * 31
        return (value?.hashCode() ?: 0) + keyHash
    }

    override fun toString(): String = "Preference(key=$key, value=$value)"
}
