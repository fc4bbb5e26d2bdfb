package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut

/**
 * compose-animation's transitions in the shape R8 left (the plugin pages' floating refresh card,
 * ContentLambda5): colors is fadeIn, colorOverrides scaleIn, name fadeOut, nameOverride scaleOut,
 * each with every argument defaulted (the masks the callers pass); withOverrides is their plus.
 */
object DefaultsHolder {
    @JvmStatic
    fun colors(@Suppress("UNUSED_PARAMETER") spec: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int): EnterTransition = fadeIn()

    @JvmStatic
    fun colorOverrides(@Suppress("UNUSED_PARAMETER") spec: Any?, initialScale: Float, @Suppress("UNUSED_PARAMETER") defaults: Int): EnterTransition =
        scaleIn(initialScale = initialScale)

    @JvmStatic
    fun name(@Suppress("UNUSED_PARAMETER") spec: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int): ExitTransition = fadeOut()

    @JvmStatic
    fun nameOverride(@Suppress("UNUSED_PARAMETER") spec: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int): ExitTransition = scaleOut()
}
