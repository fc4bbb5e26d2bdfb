package unnamed

import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.R
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

/**
 * Composable content blocks; [mode] picks which block [invoke] draws with the captured values.
 */
class ComposeBlockLambda(@JvmField val mode: Int) : Function3<Any?, Any?, Any?, Unit> {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var key: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val nodeFactory = ComposeConstants.NODE_FACTORY
        val baseModifier = Modifier.Companion
        val empty = AnimationDefaults2.sharedPool
        // Any mode other than 0 to 3 draws the surface block from the else branch.
        when (mode) {
            0 -> {
                val optionKey = key as String
                val onChange = third as Function1<*, *>
                val isEnabled = enabled
                val value = second as String
                val composer = p2 as Composer
                val changed = p3 as Int
                // The block is drawn only when composer.Q allows it, and composer.T() runs
                // otherwise. With changed = 0x10 the masked value is 16, so the second argument is
                // false; with 0x01 or 0x11 it is true.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The cast allows null, so an optionKey with no entry in KeyLabels.labels
                    // gives a null label.
                    val label = KeyLabels.labels.get(optionKey) as String?
                    val cardModifier = hv2.Q(hv2.O(baseModifier, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).c(cd3.a)
                    val content = CardContentLambda(2)
                    content.second = label
                    content.third = optionKey
                    content.fourth = onChange
                    content.first = isEnabled
                    content.fifth = value
                    uk.f(cardModifier, null, null, tk.J(2028582220, content, composer), composer, 24582, 14)
                } else {
                    composer.T()
                }
            }
        }
    }
}
