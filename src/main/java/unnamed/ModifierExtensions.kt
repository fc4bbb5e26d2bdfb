package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier

/**
 * foundation's LocalIndication and Modifier.indication under the names the decompiled files read
 * (the first commit's copy of foundation's indication element is replaced by the served one).
 */
object ModifierExtensions {
    @JvmField
    val defaultConfig: ProvidableCompositionLocal<Indication> = LocalIndication

    /** A null indication leaves the modifier as it is. */
    @JvmStatic
    fun applyModifier(modifier: Modifier, interactionSource: InteractionSource, indication: Indication?): Modifier =
        modifier.indication(interactionSource, indication)
}
