/*
 * Holds one dropdown entry whose toString, hashCode and equals cover text, selected, onClick,
 * summary and children, treating enabled and icon as fixed values.
 */
package unnamed

class DropdownItem(
    val text: String,
    @JvmField val selected: Boolean = false,
    @JvmField val onClick: (() -> Unit)? = null,
    val summary: String? = null,
    val children: List<DropdownItem>? = null
) {
    // enabled is always true and icon is always null
    override fun toString(): String {
        return "DropdownItem(text=$text, enabled=true, selected=$selected, onClick=$onClick, icon=null, summary=$summary, children=$children)"
    }

    override fun hashCode(): Int {
        // The constant true is mixed in for enabled, and the extra factor of 31 before summary
        // leaves a zero slot for icon.
        return ((HashUtils.combine(
            HashUtils.combine(
                text.hashCode() * 31,
                31,
                true),
            31,
            selected) +
                (onClick?.hashCode() ?: 0)) *
                31 *
                31 +
                (summary?.hashCode() ?: 0)) * 31 +
                (children?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Children are compared as lists, so nested items must match element by element.
            if (!(other is DropdownItem && text == other.text && selected == other.selected && onClick == other.onClick && null == null && summary == other.summary && children == other.children)) {
                return false
            }
        }
        return true
    }
}
