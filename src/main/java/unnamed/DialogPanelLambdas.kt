package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.CoroutineScope

/**
 * The merged lambdas the first commit's dialog body (LyricsPanelContent) builds and no first-commit
 * file holds: its back-cancel launch (LaunchThunk's LaunchBody), its dismiss (HideCompletionCallback
 * 3), its dim (ColorLambda 1), its layer (VisibilityLambda 2) and its content slot (ContentSlotLambda 1).
 */

/** The launched body of a LaunchThunk: runs [block], a suspend function of no arguments. */
class LaunchBody(
    private val block: ((Any?) -> Any?)?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (block as suspend () -> Any?).invoke()
    }
}

/** Kind 3: the dialog's completed back gesture: calls [action] (the dialog's dismiss). */
class HideCompletionCallback(@JvmField val kind: Int) : () -> Unit {
    @JvmField var action: Function0<*>? = null

    override fun invoke() {
        action!!.invoke()
    }
}

/** Kind 1: the dialog's dim behind it: [color] at the alpha of [animatable], fading out as the back gesture's [progress] grows. */
class ColorLambda(@JvmField val kind: Int) : (DrawScope) -> Unit {
    @JvmField var color: Long = 0L
    @JvmField var progress: MutableFloatState? = null
    @JvmField var animatable: Animatable<Float, AnimationVector1D>? = null

    override fun invoke(scope: DrawScope) {
        val alpha = animatable!!.value * (1f - progress!!.floatValue)
        scope.drawRect(Color(color.toULong()), alpha = alpha.coerceIn(0f, 1f))
    }
}

/** Kind 2: the dialog's layer: moved down by [animatable]'s offset in pixels. */
class VisibilityLambda(@JvmField val kind: Int) : (GraphicsLayerScope) -> Unit {
    @JvmField var animatable: Animatable<Float, AnimationVector1D>? = null
    @JvmField var visible: Boolean = false
    @JvmField var state: PanelLayoutState? = null

    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationY = animatable!!.value
    }
}

/** Kind 1: the dialog box's content slot: the caller's [content]. */
class ContentSlotLambda(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @JvmField var onDismiss: Function0<*>? = null
    @JvmField var content: Function2<*, *, *>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/** The dialog's layout state as its body hands it to its layer (VisibilityLambda 2); no first-commit line reads it. */
class PanelLayoutState
