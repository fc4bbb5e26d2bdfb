/*
 * Property reference that reads `major` from a `SemanticVersion`, with one shared `INSTANCE`.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

class MajorVersionProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A receiver that is not a `SemanticVersion` fails the cast with a ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SemanticVersion).major
    }

    companion object {
        @JvmField
        val INSTANCE = MajorVersionProperty(SemanticVersion::class.java, "major", "getMajor()I", 0)
    }
}
