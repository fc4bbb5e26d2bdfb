/*
 * Builds a child node lazily from factory, using a session that it creates on demand. It also
 * builds a pointer input host on the first pointer event. Pointer events and resets are forwarded
 * to the host and to the child whenever the child implements LifecycleHooks. Attaching builds the
 * child unless started is set. Detaching emits a release for any held handle, drops the session
 * unless sessionRef is set, and detaches the child, so a later attach or event builds a new one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function2

class AudioSourceNode : DelegatingNode(), LifecycleHooks, TaskHost, ValueProvider {
    var started: Boolean = false
    var state: PackedOffset? = null
    var factory: ResolverHolder? = null
    var session: BorderSpec? = null
    var delegate: ModifierNodeElement? = null
    var enabled: Boolean = false
    var handle: FrameHandle? = null
    var sessionRef: BorderSpec? = null
    var delegateHost: PointerInputModifier? = null

    override fun shouldAttach(): Boolean = false

    override fun onPointerEvent(
        event: PointerEventHolder,
        pass: Pass,
        bounds: Long
    ) {
        // Center of the bounds; the values are not used further.
        val center = (bounds shr 33 shl 32) or ((bounds shl 32 shr 33) and 0xFFFFFFFFL)
        java.lang.Float.floatToRawIntBits((center shr 32).toInt().toFloat())
        java.lang.Float.floatToRawIntBits((center and 0xFFFFFFFFL).toInt().toFloat())

        // The child is built before forwarding, so the first event already reaches it when a
        // factory is set.
        ensureDelegate()

        // The host is created once and reused for every later event.
        if (delegateHost == null) {
            val handler = PointerInputHandler(0)
            handler.node = this
            val host = PointerInputFactory.create(handler)
            attachNode(host)
            delegateHost = host
        }
        delegateHost?.onPointerEvent(event, pass, bounds)

        val nd = delegate
        if (nd is LifecycleHooks) {
            nd.onPointerEvent(event, pass, bounds)
        }
    }

    override fun onAttach() {
        if (!started) {
            ensureDelegate()
        }
    }

    override fun onDetach() {
        releaseHandle()
        // A session is kept across detach only while sessionRef is non-null.
        if (sessionRef == null) {
            session = null
        }
        // Clearing delegate lets ensureDelegate build a fresh child on the next attach.
        delegate?.let { detachNode(it) }
        delegate = null
    }

    override fun onReset() {
        delegateHost?.onReset()
        val nd = delegate
        if (nd is LifecycleHooks) {
            nd.onReset()
        }
    }

    /**
     * This does nothing when a child already exists or factory is null. Otherwise it reuses the
     * stored session, or creates and stores one, before building the child.
     */
    fun ensureDelegate() {
        val existing = delegate
        if (existing == null) {
            val content = factory
            if (content != null) {
                val sessionValue = session ?: SessionFactory.create().also { session = it }
                val attached = content.create(sessionValue)
                attachNode(attached)
                delegate = attached
            }
        }
    }

    /**
     * A release is emitted only when both a session and a handle exist, but the handle is cleared
     * in every case.
     */
    fun releaseHandle() {
        val current = session
        if (current != null) {
            val existing = handle
            if (existing != null) {
                current.emit(HandleRelease(existing))
            }
        }
        handle = null
    }

    override fun getState(): Any? = state

    /**
     * While enabled is true, the task is not passed to TaskRunner.
     */
    override fun execute(task: ScheduledTask) {
        if (!enabled) {
            TaskRunner.run(task)
        }
    }

    override fun isAttachable(): Boolean = true

    companion object {
        @JvmField
        val EMPTY_FACTORY: PackedOffset = PackedOffset(27)

        @JvmStatic
        fun launchTask(
            ks: AudioSourceNode,
            scope: CoroutineScope,
            state: Job,
            task: Function2<*, *, *>,
        ) {
            // The cast is unchecked, so the task must really be a suspend block on CoroutineScope
            // for the launch to run.
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = DispatchTargetTask(state, task, null, 0) as suspend CoroutineScope.() -> Unit)
        }
    }
}
