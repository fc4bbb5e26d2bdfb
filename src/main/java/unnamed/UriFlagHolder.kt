/*
 * Pairs a `Uri` with a boolean flag and gives them value equality: two holders are equal and hash
 * alike only when both the uri and the flag match.
 */
package unnamed

import android.net.Uri

class UriFlagHolder(
    var uri: Uri,
    var flag: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this::class.java != other?.javaClass) return false

        other as UriFlagHolder

        if (uri != other.uri) return false
        if (flag != other.flag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + flag.hashCode()
        return result
    }

}
