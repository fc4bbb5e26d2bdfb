/*
 * Reads a SemanticVersion's patch number through Kotlin's property-reference machinery, with one
 * shared instance for all callers.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to SemanticVersion.patch, the last selector of SemanticVersion.compareTo.
 */
class PatchVersionComparator(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        // A receiver that is not a SemanticVersion throws ClassCastException; the Int patch comes
        // back boxed as Any.
        return (receiver as SemanticVersion).patch
    }

    companion object {
        @JvmField
        val INSTANCE = PatchVersionComparator(SemanticVersion::class.java, "patch", "getPatch()I", 0)
    }
}
