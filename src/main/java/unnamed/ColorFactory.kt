package unnamed

import androidx.compose.runtime.Composable
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.extra.DropdownGroup
import top.yukonga.miuix.kmp.extra.SuperDropdown

/** R8's merged composable helpers under this name; only the members that compiled callers use. */
object ColorFactory {
    /**
     * A gesture's action dropdown whose seek option shows its step ([valueText]) in a row that asks for a new one.
     * Its restart is the first commit's SwitchableComposeLambda 3 (HookEntryHelpers.groupCard there: the same
     * arguments, 0 | 1 for the flags).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun showSeekEditor(group: DropdownGroup, title: String, hint: String, valueText: String, onEdit: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1489735331)
        val body: @Composable () -> Unit = {
            SuperDropdown(title, listOf(group))
            BasicComponent(title = valueText, summary = hint, onClick = onEdit)
        }
        tk.J(-1489735332, body, composer).invoke(composer, 1)
        composer.endRestartGroup()?.updateBlock = SwitchableComposeLambda(3).also {
            it.firstCapture = title; it.secondCapture = group; it.thirdCapture = hint; it.fourthCapture = valueText; it.fifthCapture = onEdit
        }
    }
}
