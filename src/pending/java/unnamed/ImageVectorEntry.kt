/*
 * A value holder pairing an image vector with config flags; two instances are equal when both
 * fields match.
 */
package unnamed

class ImageVectorEntry {
    @JvmField var imageVector: VectorImage? = null
    @JvmField var configFlags = 0

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ImageVectorEntry) {
                if (imageVector == other.imageVector && configFlags == other.configFlags) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Requires imageVector to be set; the hash is 31 times its hash plus configFlags.
        val result = imageVector!!.hashCode() * 31
        return configFlags.hashCode() + result
    }

    override fun toString(): String =
        "ImageVectorEntry(imageVector=" + imageVector + ", configFlags=" + configFlags + ")"
}
