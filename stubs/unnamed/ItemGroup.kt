// Stand-in for miuix's dropdown item group (miuix is not served).
package unnamed

/** A group of miuix dropdown items, drawn together in the dropdown's popup (miuix is not served). */
class ItemGroup(@JvmField var items: List<DropdownItem> = emptyList())
