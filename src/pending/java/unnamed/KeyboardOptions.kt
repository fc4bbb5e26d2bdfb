/*
 * Holds four keyboard settings with defaults of -1, null, 0 and -1, and DEFAULT is the
 * all-defaults instance. Hashing and printing are written by hand, and toString shows the three
 * int settings by name through lookup helpers.
 */
package unnamed

public data class KeyboardOptions constructor(
    val capitalization: Int = -1,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: Int = 0,
    val imeAction: Int = -1,
) {

    override fun hashCode(): Int {
        // A null autoCorrectEnabled adds 0. For example, capitalization -1 gives (-1 * 31 + 0) *
        // 31 = -961 before keyboardType and imeAction are folded in.
        val head = (capitalization.hashCode() * 31 + (autoCorrectEnabled?.hashCode() ?: 0)) * 31
        val withType = HashSupport.addInt(keyboardType, head, 31)
        return HashSupport.addInt(imeAction, withType, 29791)
    }

    override fun toString(): String = "KeyboardOptions(" +
            "capitalization=${CapitalizationNames.nameOf(capitalization)}, " +
            "autoCorrectEnabled=$autoCorrectEnabled, " +
            "keyboardType=${KeyboardTypeNames.nameOf(keyboardType)}, " +
            "imeAction=${SettingsModel.nameOf(imeAction)}, " +
            "platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)"

    public companion object {
        public val DEFAULT: KeyboardOptions = KeyboardOptions()
    }
}
