package unnamed

import android.view.animation.Interpolator
import com.daimajia.androidanimations.library.Techniques

/** One YoYo animation of a view: its technique, duration in ms and interpolator (the exit or enter half of playHideAnimation's pair). */
class AnimationSettings(
    @JvmField val technique: Techniques,
    @JvmField val duration: Long,
    @JvmField val interpolator: Interpolator,
)
