/*
 * Pairs a `Resources.Theme` with an int id as a value key. Because equality and hash depend on
 * both mutable fields, a key must not be changed while it is stored in a hash-based collection.
 */
package unnamed

import android.content.res.Resources

class ThemeKey(
    var theme: Resources.Theme,
    var id: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeKey) return false

        if (theme != other.theme) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(theme=$theme, id=$id)"
    }

}
