/*
 * Holds an original text, its replacement, a flag for which one is shown and an optional layout
 * cache, and compares instances by all four fields.
 */
package unnamed

class TextSubstitution {
    /** The original text. */
    lateinit var original: String

    /** The replacement text. */
    lateinit var replacement: String

    @JvmField
    var showingSubstitution: Boolean = false

    @JvmField
    var layoutCache: LayoutCache? = null

    /**
     * Reading original or replacement before they are set throws
     * UninitializedPropertyAccessException, in equals and hashCode alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextSubstitution) {
            return false
        }
        if (original != other.original) {
            return false
        }
        if (replacement != other.replacement) {
            return false
        }
        if (showingSubstitution != other.showingSubstitution) {
            return false
        }
        if (layoutCache != other.layoutCache) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = original.hashCode()
        result = result * 31 + replacement.hashCode()
        result = result * 31 + showingSubstitution.hashCode()
        result = result * 31 + (layoutCache?.hashCode() ?: 0)
        return result
    }

    /**
     * Both texts are left out; only the cache and the flag are shown.
     */
    override fun toString(): String =
        "TextSubstitution(layoutCache=$layoutCache, isShowingSubstitution=$showingSubstitution)"
}
