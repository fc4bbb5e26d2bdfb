/*
 * Holds two values as one key whose hash is leftHash * 31 + rightHash, with a null right counted
 * as zero.
 */
package unnamed

data class JoinedKey(val left: Any?, val right: Any?) {

    // Enum parts hash by their ordinal.
    override fun hashCode(): Int {
        val leftHash = if (left is Enum<*>) left.ordinal else left!!.hashCode()
        val rightHash = if (right is Enum<*>) right.ordinal else right?.hashCode() ?: 0
        return leftHash * 31 + rightHash
    }
}
