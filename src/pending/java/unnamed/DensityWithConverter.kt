/*
 * Holds density and font scale and delegates sp conversions to `converter`. The converter must be
 * set before `dpToSp`, `spToPx` or `hashCode` is called, because each of them dereferences it with
 * `!!`.
 */
package unnamed

class DensityWithConverter : DensityScope2 {
    @JvmField
    var density: Float = 0.0f

    @JvmField
    var fontScale: Float = 0.0f

    @JvmField
    var converter: rt0? = null

    /**
     * The converted value is packed with the same unit tag that `spToPx` checks for, so the output
     * of this method is accepted there.
     */
    override fun dpToSp(f: Float): Long {
        return PackedValue2.pack(this.converter!!.a(f), 4294967296L)
    }

    override fun spToPx(l: Long): Float {
        // A value with any other unit tag logs a failure and yields 0.
        if (ws3.b(PackedUnitValue.type(l), 4294967296L)) {
            return this.converter!!.b(PackedUnitValue.value(l))
        }
        Logger4.fail("Only Sp can convert to Px")
        return 0.0f
    }

    override fun getDensity(): Float {
        return this.density
    }

    /**
     * The floats are compared with `compareTo`, so NaN equals NaN while 0.0 and -0.0 are treated
     * as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return if (other is DensityWithConverter) {
                if (this.density.compareTo(other.density) == 0) {
                    if (this.fontScale.compareTo(other.fontScale) == 0 &&
                        this.converter == other.converter) {
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var i = this.density.hashCode() * 31
        i = GeneralUtils.hashStep(this.fontScale, i, 31)
        return this.converter!!.hashCode() + i
    }

    override fun getFontScale(): Float {
        return this.fontScale
    }

    override fun toString(): String {
        val density = this.density
        val fontScale = this.fontScale
        val converter = this.converter
        return GeneralUtils.buildLabel("DensityWithConverter(density=", density, ", fontScale=", fontScale, ", converter=")
            .append(converter)
            .append(")")
            .toString()
    }
}
