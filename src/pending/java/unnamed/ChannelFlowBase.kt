/*
 * Base for a channel-backed flow that carries a context, a buffer capacity and an overflow policy.
 * Collecting runs MultiBodyLambda inside coroutineScope. produceIn starts ProducerBodyLambda for
 * this flow in a new ServiceScope that owns a fresh channel. createChild merges a further context
 * and buffer request and returns either this object or a copy built by the subclass's withContext.
 * toString lists only the settings that are not empty, -3 or SUSPEND.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.coroutineScope

internal abstract class ChannelFlowBase(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: ContextHolder
) : ScopedContextFactory {
    open fun getChannel(): ContextFlow? = null

    abstract fun withContext(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: ContextHolder
    ): ChannelFlowBase

    override suspend fun collect(collector: FlowCollector<Any?>) {
        coroutineScope(MultiBodyLambda(collector, this@ChannelFlowBase, null, 10))
    }

    abstract suspend fun produce(scope: ServiceScope)

    open fun describeExtra(): String? = null

    final override fun createChild(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: ContextHolder
    ): ContextFlow {
        // The elements of this.context are on the right of the plus, so they replace any matching
        // keys in the requested context.
        val combinedContext = context + this.context
        var effectiveCapacity = capacity
        var effectiveOverflow = onBufferOverflow
        // Any policy other than SUSPEND replaces both capacity and overflow with the requested
        // values, and no merging happens.
        if (onBufferOverflow == ContextHolder.SUSPEND) {
            // -3 means "no preference", -2 means "default buffer"; otherwise the capacities add up
            if (this.capacity != -3) {
                if (capacity == -3) {
                    effectiveCapacity = this.capacity
                } else if (this.capacity != -2) {
                    if (capacity == -2) {
                        effectiveCapacity = this.capacity
                    } else {
                        effectiveCapacity = capacity + this.capacity
                        // A sum such as Int.MAX_VALUE + 1 wraps to a negative value and is clamped
                        // here.
                        if (effectiveCapacity < 0) {
                            effectiveCapacity = Int.MAX_VALUE
                        }
                    }
                }
            }
            // Under SUSPEND this flow keeps its own overflow policy.
            effectiveOverflow = this.onBufferOverflow
        }

        // Returning this when nothing changed avoids making a new instance.
        return if (combinedContext == this.context && effectiveCapacity == this.capacity && effectiveOverflow == this.onBufferOverflow)
            this
        else
            withContext(combinedContext, effectiveCapacity, effectiveOverflow)
    }

    @OptIn(InternalCoroutinesApi::class)
    open fun produceIn(
        scope: CoroutineScope
    ): TaskHandle {
        // The channel never receives -3; it is mapped to -2.
        val effectiveCapacity = if (capacity == -3) -2 else capacity
        // With ATOMIC start, the body begins running even if the scope is cancelled before
        // dispatch.
        val start = CoroutineStart.ATOMIC
        val body = ProducerBodyLambda(this@ChannelFlowBase, null, 11)
        val channel = ChannelFactory.create(effectiveCapacity, 4, onBufferOverflow)
        val producerContext = CoroutineContexts.newContext(scope, context)
        val producer = ServiceScope(producerContext, true)
        producer.channel = channel
        start.invoke(body, producer, producer)
        return producer
    }

    override fun toString(): String {
        val parts = ArrayList<String>(4).apply {
            describeExtra()?.let { add(it) }
            if (context !== EmptyCoroutineContext) add("context=$context")
            if (capacity != -3) add("capacity=$capacity")
            if (this@ChannelFlowBase.onBufferOverflow !== ContextHolder.SUSPEND) add("onBufferOverflow=${this@ChannelFlowBase.onBufferOverflow}")
        }
        return "${javaClass.simpleName}[${parts.joinToString(", ")}]"
    }
}
