/*
 * Collects the upstream flow through a ForwardingCollector that shares a fresh last-value holder
 * starting at NullSymbol.NULL, so each collection keeps its own state; upstream must be set first.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SharedFlowForwarder : ContextFlow {
    lateinit var upstream: ContextFlow

    override suspend fun collect(collector: AnyFlowCollector) {
        val lastValue = Ref.ObjectRef<Any?>()
        lastValue.element = NullSymbol.NULL
        val upstream = this.upstream
        val forwarding = ForwardingCollector()
        forwarding.lastValue = lastValue
        forwarding.downstream = collector
        upstream.collect(forwarding)
    }
}
