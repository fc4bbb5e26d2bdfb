package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// R8's merged lambda classes that SetupComponents builds, with only the kinds it builds; the
// captured values keep the field names SetupComponents writes.

private fun restartFlags() = LyricSettingsUtils.spreadBits(1)

/** 1 restarts LogoBackground, 2 SetupReveal. */
class ModifierRestartLambdas(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @JvmField var modifier: Modifier? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 1) SetupComponents.LogoBackground(modifier, p1 as Composer, restartFlags())
        else SetupComponents.SetupReveal(modifier, p1 as Composer, restartFlags())
        return Unit
    }
}

class CheckRestartLambdas(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @JvmField var checked = false
    @JvmField var modifier: Modifier? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        SetupComponents.SetupCheck(checked, modifier, p1 as Composer, restartFlags())
        return Unit
    }
}

class SetupOptionRestartLambda : (Any?, Any?) -> Any? {
    @JvmField var visible = false
    @JvmField var highlighted = false
    @JvmField var content: ComposableLambda? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        SetupComponents.SetupOption(visible, highlighted, content, p1 as Composer, restartFlags())
        return Unit
    }
}

class TitleRestartLambdas(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @JvmField var title: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var modifier: Modifier? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        SetupComponents.SetupTitle(title, subtitle, modifier, p1 as Composer, restartFlags())
        return Unit
    }
}

class SetupStepsRestartLambda : (Any?, Any?) -> Any? {
    @JvmField var count = 0
    @JvmField var current = 0
    @JvmField var modifier: Modifier? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        SetupComponents.SetupSteps(count, current, modifier, p1 as Composer, restartFlags())
        return Unit
    }
}

/** Kind 21: the whole logo, every part drawn in full and without the glow. */
class CanvasLambdas(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField var colors: GlowColors? = null

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        SetupComponents.`drawSetupProgress$default`(scope, 0L, scope.size.packedValue, colors, 0f, 0f, 0f, 0f, 0f, 0x4F8)
        return Unit
    }
}

/** The check: a ring that fills from the outline colour to the primary one, then the tick. */
class SetupCheckDrawLambda : (Any?) -> Any? {
    @JvmField var outlineColor = 0L
    @JvmField var primaryColor = 0L
    @JvmField var secondaryColor = 0L
    @JvmField var progress: State<*>? = null

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        val p = (progress!!.value as Number).toFloat()
        val stroke = DrawScopes.toPx(scope, 2f)
        val fill = lerp(Color(outlineColor.toULong()), Color(primaryColor.toULong()), p.coerceIn(0f, 1f))
        if (p > 0f) scope.drawCircle(fill)
        else scope.drawCircle(fill, radius = scope.size.minDimension / 2f - stroke / 2f, style = Stroke(stroke))
        SetupComponents.drawCheckmark(scope, secondaryColor, p, stroke, 0L, scope.size.packedValue)
        return Unit
    }
}

/** Kind 2: the reveal, a disc that grows with the first progress and a tick drawn with the second. */
class RevealDrawLambdas(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField var primaryColor = 0L
    @JvmField var secondaryColor = 0L
    @JvmField var firstProgress: Animatable<*, *>? = null
    @JvmField var secondProgress: Animatable<*, *>? = null

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        val first = (firstProgress!!.value as Number).toFloat()
        val second = (secondProgress!!.value as Number).toFloat()
        scope.drawCircle(Color(primaryColor.toULong()), radius = scope.size.minDimension / 2f * first)
        val box = Size(scope.size.width / 2f, scope.size.height / 2f)
        SetupComponents.drawCheckmark(
            scope, secondaryColor, second, DrawScopes.toPx(scope, 6f),
            Offset(scope.size.width / 4f, scope.size.height / 4f).packedValue, box.packedValue,
        )
        return Unit
    }
}

/** Kind 5: a step pill filled with the animated colour. */
class ColorFillLambdas(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField var colorState: State<*>? = null

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        scope.drawRoundRect(colorState!!.value as Color, cornerRadius = CornerRadius(scope.size.height / 2f))
        return Unit
    }
}

/** While active, the disc grows and then the tick is drawn; inactive, both go back to 0. */
class RevealAnimationEffect(
    private val active: Boolean,
    private val secondProgress: Animatable<Float, *>,
    private val firstProgress: Animatable<Float, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (active) {
            firstProgress.animateTo(1f, SetupComponents.animationSpec as androidx.compose.animation.core.AnimationSpec<Float>)
            secondProgress.animateTo(1f, SetupComponents.animationSpec as androidx.compose.animation.core.AnimationSpec<Float>)
        } else {
            secondProgress.snapTo(0f)
            firstProgress.snapTo(0f)
        }
    }
}

/** An option counts as settled once its entrance has run, so it does not replay it. */
class VisibilityStateEffect(
    private val visible: Boolean,
    private val settled: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visible) {
            delay(SetupComponents.animationSpec.durationMillis.toLong())
            settled.value = true
        }
    }
}

/**
 * An option's entrance: once visible it animates in, later options by order a little after the
 * earlier ones; a highlighted option shows at once; hidden, it goes back to 0.
 */
class ThemeAnimationEffect(
    private val highlighted: Boolean,
    private val order: Int,
    private val progress: Animatable<Float, *>,
    private val visible: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            !visible -> progress.snapTo(0f)
            highlighted -> progress.snapTo(1f)
            else -> {
                delay(order * 60L)
                progress.animateTo(1f, SetupComponents.animationSpec as androidx.compose.animation.core.AnimationSpec<Float>)
            }
        }
    }
}
