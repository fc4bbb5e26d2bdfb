/*
 * Starts a view's enter or exit animation with the YoYo library. Each call first calls
 * YoYoAnimationHelper.stopAnimation on the view. Only when the view has a parent and is attached
 * to a window does it store a new LeftViewState token and the running animation as view tags, and
 * give the listener both the token and the view. The show path uses the second settings; the hide
 * path animates with the first and hands the second settings and the onHidden adapter to its
 * listener.
 */
@file:JvmName("ViewHelpers")

package unnamed

import android.view.View
import com.daimajia.androidanimations.library.YoYo

// A view's YoYo show and hide animations under the view's animation tags; the facade's library
// functions are still in src/pending/java/unnamed/ViewHelpers.kt.

fun playShowAnimation(view: View, animations: Pair<AnimationSettings, AnimationSettings>, onShow: (View) -> Unit) {
    val enterSpec = animations.second
    YoYoAnimationHelper.stopAnimation(view)
    // onShow runs before the attach check, so it is called even when no animation plays.
    onShow(view)
    if (view.parent != null && view.isAttachedToWindow) {
        val token = LeftViewState(false)
        view.setTag(2131838228, token)
        val animationComposer = YoYo.with(enterSpec.technique).duration(enterSpec.duration).interpolate(enterSpec.interpolator)
        val listener = ChainedAnimatorListener(0)
        listener.state = token
        listener.target = view
        view.setTag(2132351361, animationComposer.withListener(listener).playOn(view))
    }
}

fun playHideAnimation(view: View, animations: Pair<AnimationSettings, AnimationSettings>, onHidden: (View) -> Unit) {
    val exitSpec = animations.first
    val nextSpec = animations.second
    val onFinished = CallbackAdapter(16)
    onFinished.callback = onHidden
    YoYoAnimationHelper.stopAnimation(view)
    if (view.parent != null && view.isAttachedToWindow) {
        val token = LeftViewState(true)
        view.setTag(2131838228, token)
        val animationComposer = YoYo.with(exitSpec.technique).duration(exitSpec.duration).interpolate(exitSpec.interpolator)
        val listener = YoYoAnimatorListener()
        listener.state = token
        listener.target = view
        listener.onEnd = onFinished
        listener.config = nextSpec
        view.setTag(2132351361, animationComposer.withListener(listener).playOn(view))
        return
    }
    // Not attached: finish right away without animating
    onFinished.invoke(view)
}
