@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

// The pieces of the first commit's LyricsUtils.ThemedCardBox (miuix's IconButton) that exist nowhere in
// it, in the shapes that body calls: hand-ons to foundation and runtime.

object ProviderSupport {
    @JvmStatic fun newInteractionSource(): MutableInteractionSource = MutableInteractionSource()
}

object StateSupport {
    /** runtime's rememberUpdatedState: one remembered state, set to [value] on every pass. */
    @JvmStatic fun rememberUpdatedState(value: Any?, composer: Composer): State<Any?> = SpringSpecs.V(value, composer) as State<Any?>
}

object ComposeUiSupport {
    /** The button is held down (a press in [source]) while [holdDown], and let go when it turns false. */
    @JvmStatic fun bindInteraction(holdDown: Boolean, source: MutableInteractionSource, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val press = remember { arrayOfNulls<PressInteraction.Press>(1) }
            LaunchedEffect(holdDown) {
                if (holdDown) press[0] = PressInteraction.Press(Offset.Zero).also { source.emit(it) }
                else press[0]?.let { press[0] = null; source.emit(PressInteraction.Release(it)) }
            }
        }
        tk.J(-1353030735, body, composer).invoke(composer, 1)
    }

    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier =
        composer.materialize(modifier)
}

object ClickableSupport {
    /** foundation's clickable(enabled, onClickLabel, role, interactionSource, onClick); bits 0 and 1 of [defaults] leave enabled and the label to their defaults. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, source: MutableInteractionSource?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(defaults and 1 != 0 || enabled, if (defaults and 2 != 0) null else label, role as Role?, source) { onClick.invoke() }
}

object ButtonBackgrounds {
    /** [color] (packed) in corners of [cornerRadius] dp. */
    @JvmStatic fun background(modifier: Modifier, color: Long, cornerRadius: Float, composer: Composer, changed: Int): Modifier =
        modifier.clip(RoundedCornerShape(cornerRadius.dp)).background(Color(color.toULong()))
}

object SizeSupport {
    /** At least [width] x [height] dp (miuix's minimum width and height). */
    @JvmStatic fun size(modifier: Modifier?, width: Float, height: Float): Modifier =
        (modifier ?: Modifier).defaultMinSize(width.dp, height.dp)
}

/** Kind 20: the button's click, the current onClick read through its updated state. */
class ClickLambdas(@JvmField val kind: Int) : Function0<Any?> {
    @JvmField var onClickState: State<*>? = null

    override fun invoke(): Any? = (onClickState!!.value as Function0<*>).invoke()
}

/** Recomposes LyricsUtils.ThemedCardBox with the arguments it was last called with. */
class IconButtonRestart : Function2<Any?, Any?, Any?> {
    @JvmField var onClick: Function0<*>? = null
    @JvmField var modifier: Modifier? = null
    @JvmField var enabled = false
    @JvmField var checked = false
    @JvmField var color = 0L
    @JvmField var cornerRadius = 0f
    @JvmField var height = 0f
    @JvmField var width = 0f
    @JvmField var content: Function2<Composer, Int, Any?>? = null
    @JvmField var changed = 0
    @JvmField var defaults = 0

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        ThemedCardBox(onClick!!, modifier, enabled, checked, color, cornerRadius, height, width, content!!, Composer.of(composer), updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
