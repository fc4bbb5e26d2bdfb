/*
 * Holds a light's position and intensity, with its color fixed to the packed value of white, and
 * defines equality, hashing and text over all three.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class LightSource(
    val position: LightPosition,
    val intensity: Float,
) {
    /**
     * Same value for every instance; toString converts it back to ULong to rebuild a Color.
     */
    val color: Long = Color.White.value.toLong()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LightSource) return false
        val otherLight = other
        if (position != otherLight.position) return false
        val otherColor = otherLight.color
        if ((color != otherColor)) return false
        // compareTo treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        return intensity.compareTo(otherLight.intensity) == 0
    }

    override fun hashCode(): Int {
        var i = position.hashCode() * 31
        i = Helpers.hashLong(color, i, 31)
        i = i + intensity.hashCode()
        return i
    }

    override fun toString(): String {
        val s = Color(color.toULong()).toString()
        val stringBuilder = StringBuilder("LightSource(position=").append(position).append(", color=")
            .append(s).append(", intensity=")
        return Helpers.appendFloatString(stringBuilder, intensity, ")").toString()
    }
}
