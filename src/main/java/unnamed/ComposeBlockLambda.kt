package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * Composable content blocks; [mode] picks which block [invoke] draws with the captured values.
 */
// The modes whose callers compile; the others are still in src/pending/java/unnamed/ComposeBlockLambda.kt.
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
        val empty = AnimationDefaults2.sharedPool
        // Any mode other than 0 to 3 draws the surface block from the else branch.
        when (mode) {
            else -> {
                val highlighted = enabled
                val hazeState = key as BackdropSupport.Backdrop?
                val items = second as List<*>
                val listState = third as PagerController
                val composer = p2 as Composer
                val color: Long
                // A highlighted block uses py.g. Otherwise the color comes from o() on the k00.a
                // local.
                if (highlighted) {
                    composer.Z(-1361760651)
                    composer.q(false)
                    color = ColorsKt.Transparent
                } else {
                    composer.Z(-1361759366)
                    color = (composer.j(LocalColors) as Colors).surfaceContainer.value.toLong()
                    composer.q(false)
                }
                val shape = RoundedCornerShape(50.0f.dp)
                val dark = tk.D(composer)
                val darkChanged = composer.g(dark)
                var remembered = composer.L()
                // themeMode is recomputed only when dark changes: by0.e for dark, by0.d otherwise.
                if (darkChanged || remembered === empty) {
                    remembered = if (dark) BackdropSupport.ThemeMode.DARK else BackdropSupport.ThemeMode.LIGHT
                    composer.i0(remembered)
                }
                val themeMode = remembered as BackdropSupport.ThemeMode
                var surfaceModifier: Modifier = Modifier.Companion
                // The haze surface is applied only when highlighted; otherwise the modifier stays
                // Modifier.Companion.
                if (highlighted) {
                    composer.Z(735611473)
                    surfaceModifier = BackdropSupport.blur(
                        surfaceModifier, hazeState, shape, 12.0f,
                        ColorsKt.withAlpha(0.6f, (composer.j(LocalColors) as Colors).surfaceContainer.value.toLong()), themeMode
                    )
                    composer.q(false)
                } else {
                    composer.Z(736302680)
                    composer.q(false)
                }
                val paddedModifier = PaddingModifiers.padding(surfaceModifier, 12.0f, 0.0f, 2)
                val content = SurfaceContentLambda(27)
                content.first = items
                content.second = listState
                v42.a(
                    paddedModifier, color, 0.0f, null, 0.0f, 0.0f, false,
                    tk.J(-959669456, content, composer), composer, 100663296
                )
            }
        }
    }
}
