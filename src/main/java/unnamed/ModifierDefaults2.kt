package unnamed

import androidx.compose.ui.semantics.Role

/** ui's semantics Role by its number (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
object ModifierDefaults2 {
    @JvmStatic
    fun of(value: Int): Any = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
}
