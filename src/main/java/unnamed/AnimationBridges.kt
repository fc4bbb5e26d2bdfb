@file:JvmName("AnimationBridges")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * compose-animation's animateDpAsState and animateColorAsState under JVM names Java can call: the
 * same parameters in the same order, so the flags a decompiled caller computed keep their meaning.
 */

@Composable
@JvmName("animateDpAsState")
fun animateDpAsStateBridge(
    targetValue: Dp,
    animationSpec: AnimationSpec<Dp> = spring(visibilityThreshold = Dp.VisibilityThreshold),
    label: String = "DpAnimation",
    finishedListener: ((Dp) -> Unit)? = null,
): State<Dp> = animateDpAsState(targetValue, animationSpec, label, finishedListener)

@Composable
@JvmName("animateColorAsState")
fun animateColorAsStateBridge(
    targetValue: Color,
    animationSpec: AnimationSpec<Color> = spring(),
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null,
): State<Color> = animateColorAsState(targetValue, animationSpec, label, finishedListener)

/** The scoped AnimatedVisibility's default transitions (their arguments have defaults Java cannot use). */
fun defaultEnterTransition(): EnterTransition = fadeIn() + expandVertically()

fun defaultExitTransition(): ExitTransition = fadeOut() + shrinkVertically()
