/*
 * Runs playHideAnimation on a lone view in a Robolectric activity with a fade-out/fade-in pair,
 * idles the main looper so both halves finish, then checks the helper's animator state.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.daimajia.androidanimations.library.Techniques
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A view hidden with YoYo runs its end callback once while still exiting, then plays the enter half and clears its tags. */
@RunWith(RobolectricTestRunner::class)
class ViewAnimationsTest {
    @Test
    fun hideRunsItsCallbackOnceThenEntersAndClearsTheTags() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view) })
        ShadowLooper.idleMainLooper()
        val pair = AnimationSettings(Techniques.FadeOut, 300L, LinearInterpolator()) to
            AnimationSettings(Techniques.FadeIn, 450L, LinearInterpolator())
        val seen = ArrayList<Boolean?>()
        // The callback records whether the view's animator still reports exiting when it runs, so
        // a second call would add a second entry.
        playHideAnimation(view, pair) { seen += YoYoAnimationHelper.getAnimator(it)?.exiting }
        // Taken before idling, so the assertions can still check this object after the helper has
        // dropped it from the view.
        val state = YoYoAnimationHelper.getAnimator(view)!!
        ShadowLooper.idleMainLooper()
        assertEquals(listOf<Boolean?>(true), seen)
        assertFalse(state.active || state.exiting)
        assertNull(YoYoAnimationHelper.getAnimator(view))
        assertNull(view.getTag(2132351361))
        // An alpha of 1 shows the fade-in ran after the fade-out.
        assertEquals(1f, view.alpha)
    }
}
