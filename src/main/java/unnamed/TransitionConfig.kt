/*
 * Holds the durations and interpolators for five layout transition kinds: appearing, disappearing,
 * change-appearing, change-disappearing and changing. The fields are plain JVM fields, and
 * equality and hashing come from the data class over all ten.
 */
package unnamed

import android.view.animation.Interpolator

data class TransitionConfig(
    @JvmField val appearingDuration: Long,
    @JvmField val disappearingDuration: Long,
    @JvmField val changeAppearingDuration: Long,
    @JvmField val changeDisappearingDuration: Long,
    @JvmField val changingDuration: Long,
    @JvmField val appearingInterpolator: Interpolator,
    @JvmField val disappearingInterpolator: Interpolator,
    @JvmField val changeAppearingInterpolator: Interpolator,
    @JvmField val changeDisappearingInterpolator: Interpolator,
    @JvmField val changingInterpolator: Interpolator
) {

    /**
     * Builds a config from durations alone. Appearing and disappearing get SpanDefaults(1), and
     * the three change kinds get SpanDefaults(2), each as a separate new instance.
     */
    constructor(
        appearingDuration: Long,
        disappearingDuration: Long,
        changeAppearingDuration: Long,
        changeDisappearingDuration: Long,
        changingDuration: Long
    ) : this(
        appearingDuration,
        disappearingDuration,
        changeAppearingDuration,
        changeDisappearingDuration,
        changingDuration,
        SpanDefaults(1),
        SpanDefaults(1),
        SpanDefaults(2),
        SpanDefaults(2),
        SpanDefaults(2)
    )

    /**
     * Prints under the name Config rather than TransitionConfig and lists all ten fields in
     * declaration order.
     */
    override fun toString(): String {
        return "Config(" +
                "appearingDuration=$appearingDuration, " +
                "disappearingDuration=$disappearingDuration, " +
                "changeAppearingDuration=$changeAppearingDuration, " +
                "changeDisappearingDuration=$changeDisappearingDuration, " +
                "changingDuration=$changingDuration, " +
                "appearingInterpolator=$appearingInterpolator, " +
                "disappearingInterpolator=$disappearingInterpolator, " +
                "changeAppearingInterpolator=$changeAppearingInterpolator, " +
                "changeDisappearingInterpolator=$changeDisappearingInterpolator, " +
                "changingInterpolator=$changingInterpolator" +
                ")"
    }
}
