/*
 * Captures every argument of one AnimationHelpers.AnimatedVisibility call and replays them with
 * the composer it is given each time it is invoked as a two-argument function. The changed
 * parameter is ignored; changedFlags is ORed with 1 before LyricSettingsUtils.spreadBits, so 6
 * becomes 7, while defaultFlags passes through unchanged.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

class ConfigurableLambda(
    @JvmField val content: o00,
    @JvmField val enabled: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val colors: ComposeColors,
    @JvmField val typography: ComposeTypography,
    @JvmField val label: String,
    @JvmField val modifierContent: ComposableLambda,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AnimationHelpers.AnimatedVisibility(
            content,
            enabled,
            modifier,
            colors,
            typography,
            label,
            modifierContent,
            composer,
            LyricSettingsUtils.spreadBits(changedFlags or 1),
            defaultFlags
        )
    }
}
