/*
 * Holds a list of placeables together with the rectangle that bounds them, and gives the pair
 * value semantics: two instances are equal only when both fields are equal.
 */
package unnamed

import androidx.compose.ui.unit.IntRect
import java.util.ArrayList

class SecondaryLayout {
    lateinit var placeables: ArrayList<Any?>
    lateinit var unionRect: IntRect

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is SecondaryLayout) {
                if (placeables == other.placeables && unionRect == other.unionRect) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Both fields are lateinit, so hashing, comparing or printing an instance before they are
        // set throws.
        val result = placeables.hashCode() * 31
        return unionRect.hashCode() + result
    }

    override fun toString(): String {
        return "SecondaryLayout(placeables=$placeables, unionRect=$unionRect)"
    }
}
