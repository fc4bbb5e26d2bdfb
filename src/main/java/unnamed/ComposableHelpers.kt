package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

object ComposableHelpers {
    /**
     * miuix's Button in the form R8 left it (no first-commit line calls it): [content] in a row at
     * least [minWidth] by [minHeight] dp inside [insideMargin], on a background rounded by
     * [cornerRadius] dp in the colour of [colors] (its disabled colour unless [enabled]); a tap, shown
     * by [indication], calls [onClick]. Bits of [defaults] take miuix's defaults for the arguments from
     * the modifier on. Recomposition restarts it through the first commit's ContentRenderer.
     */
    @JvmStatic
    fun clickableSurface(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, cornerRadius: Float, minWidth: Float, minHeight: Float,
                         colors: ButtonColors?, insideMargin: PaddingValues?, indication: Indication?, content: ComposableLambda,
                         composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1270000004)
        val button: @Composable () -> Unit = {
            val scheme = MiuixTheme.colorScheme
            val shown = colors.takeIf { defaults and 64 == 0 }
                ?: ButtonColors(scheme.secondaryContainer.value.toLong(), scheme.secondaryContainer.copy(alpha = 0.5f).value.toLong())
            val active = enabled || defaults and 4 != 0
            Row(
                (modifier.takeIf { defaults and 2 == 0 } ?: Modifier).clip(RoundedCornerShape((if (defaults and 8 != 0) 16f else cornerRadius).dp))
                    .background(Color((if (active) shown.color else shown.disabledColor).toULong()))
                    .clickable(null, if (defaults and 256 != 0) LocalIndication.current else indication, active, role = Role.Button) { onClick.invoke() }
                    .defaultMinSize((if (defaults and 16 != 0) 58f else minWidth).dp, (if (defaults and 32 != 0) 40f else minHeight).dp)
                    .padding(insideMargin.takeIf { defaults and 128 == 0 } ?: PaddingValues(16.dp, 13.dp)),
                Arrangement.Center,
                Alignment.CenterVertically,
            ) { content.invoke(this, currentComposer, 6) }
        }
        tk.J(-1270000005, button, composer).invoke(composer, 1)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ContentRenderer().apply {
                this.onClick = onClick
                this.modifier = modifier
                this.enabled = enabled
                this.elevation = cornerRadius
                this.pressedElevation = minWidth
                this.cornerRadius = minHeight
                this.colors = colors
                this.dimensions = insideMargin
                this.resolver = indication
                this.content = content
                this.changed = changed
                this.defaults = defaults
            }
        }
    }
}
