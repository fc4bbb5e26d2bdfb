package unnamed

import androidx.compose.runtime.Composable
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.extra.DropdownGroup
import top.yukonga.miuix.kmp.extra.SuperDropdown

/** R8's merged composable helpers under this name; only the members that compiled callers use. */
object ColorFactory {
    /** A gesture's action dropdown whose seek option shows its step ([valueText]) in a row that asks for a new one. */
    @JvmStatic
    @Composable
    fun showSeekEditor(group: DropdownGroup, title: String, hint: String, valueText: String, onEdit: () -> Unit) {
        SuperDropdown(title, listOf(group))
        BasicComponent(title = valueText, summary = hint, onClick = onEdit)
    }
}
