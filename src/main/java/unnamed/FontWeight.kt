/*
 * Wraps a font weight in the range 1..1000 that compares, hashes and checks equality by that
 * number alone, with shared constants for common weights.
 */
package unnamed

class FontWeight(weight: Int) : Comparable<FontWeight> {
    val weight: Int

    init {
        val WEIGHT_RANGE = 1..1000
        // Both bounds are inclusive: 1 and 1000 pass, while 0 or 1001 throws
        // IllegalArgumentException.
        require(weight in WEIGHT_RANGE) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
        this.weight = weight
    }

    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)

    override fun toString(): String = "FontWeight(weight=$weight)"
    override fun hashCode(): Int = weight.hashCode()
    override fun equals(other: Any?): Boolean {
        return this === other || other is FontWeight && weight == other.weight
    }

    companion object {
        /** Normal / regular / plain */
        val Normal = FontWeight(400)

        /** Thicker than [Normal], thiner than [SemiBold] */
        val Medium = FontWeight(500)

        val W600 = FontWeight(600)

        /** Thicker than [Medium], thiner than [Bold] */
        val SemiBold = W600

        /** Thicker than [SemiBold] */
        val Bold = FontWeight(700)

        /** Contains all predefined weights */
        val AllWeights = listOf(
            FontWeight(100), FontWeight(200), FontWeight(300), Normal, Medium, SemiBold, Bold,
            FontWeight(800), FontWeight(900)
        )
    }
}
