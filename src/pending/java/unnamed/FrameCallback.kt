/*
 * Passes each frame's nanosecond time, together with the stored settings and callbacks, to
 * AnimationRunner2.runFrame; every lateinit field and scopeRef.element must be set first.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FrameCallback : (Long) -> Unit {
    lateinit var scopeRef: Ref.ObjectRef<AnimationFrame?>
    var animationNanos: Float = 0f
    lateinit var lastFrameTime: RenderOptions
    lateinit var onFrameCompensatedEffectCallback: AnimationStateHolder
    lateinit var notifyAnimationListenerCallback: (Float) -> Unit

    override fun invoke(nanos: Long) {
        val element = scopeRef.element!!
        AnimationRunner2.runFrame(element, nanos, animationNanos, lastFrameTime, onFrameCompensatedEffectCallback, notifyAnimationListenerCallback)
    }
}
