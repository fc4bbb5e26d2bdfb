package unnamed

import kotlin.jvm.internal.Ref

/**
 * AnimationRunner's frame step (kind 26, the one kind the first commit builds), as DispatchingFunction 11
 * steps the pull-to-refresh state's spring: the first frame only records its time; each later one steps
 * [animator] by the seconds since the last frame, hands its position to [update] and tells whether the
 * spring has come to rest.
 */
class FrameStepCallback(@JvmField val kind: Int) : (Long) -> Boolean {
    lateinit var startTime: Ref.LongRef
    lateinit var animator: SpringAnimator
    lateinit var update: (Float) -> Unit

    override fun invoke(frameTimeNanos: Long): Boolean {
        val last = startTime.element
        startTime.element = frameTimeNanos
        if (last == -1L) return false
        val done = animator.step((frameTimeNanos - last) / 1_000_000_000f)
        update(animator.position.toFloat())
        return done
    }
}
