/*
 * Manages one channel subscription by staging pendingValue and spareObserverInstances, which flush
 * publishes under lock into value and snapshotObserverInstances. subscribe rejects a second,
 * different channel. cancel and onTerminate clear both the staged and the published fields;
 * onTerminate does so by staging nulls and then flushing them.
 */
package unnamed

class SingleSubscriptionManager : SignalSubscriber() {
    @JvmField var value: Any? = null
    @JvmField var pendingValue: Any? = null
    @JvmField var snapshotObserverInstances: u02? = null
    @JvmField var spareObserverInstances: u02? = null
    @JvmField var subscription: ChannelSender? = null
    @JvmField var callback: GlyphStyle? = null
    @JvmField var handle: ProviderHookHandler? = null

    override fun onSubscribe(channel: ChannelSender) {
        this.pendingValue = null
        this.spareObserverInstances = null
    }

    // Publishes the pending value and swaps the observer sets
    override fun flush() {
        synchronized(this.lock) {

            this.value = this.pendingValue
            if (this.spareObserverInstances == null) {
                this.snapshotObserverInstances = null
            } else {
                // A missing snapshot set is created first so that the spare slot is not null after
                // the swap; snapshot A with spare B becomes snapshot B with spare A.
                if (this.snapshotObserverInstances == null) {
                    this.snapshotObserverInstances = u02()
                }

                val previous = this.snapshotObserverInstances
                this.snapshotObserverInstances = this.spareObserverInstances
                this.spareObserverInstances = previous
            }
        }
    }

    override fun cancel() {
        // handle must be set: the !! throws before any field is cleared.
        this.handle!!.registerCallback()
        this.pendingValue = null
        this.spareObserverInstances = null

        synchronized(lock) {
            this.subscription = null
            this.value = null
            this.snapshotObserverInstances = null
        }
    }

    override fun subscribe(channel: ChannelSender): Function1<*, *>? {
        val current = this.subscription
        // Re-subscribing the same channel passes. A different channel reaches Preconditions2.fail,
        // and the field takes the new channel only if that call returns.
        if (current != null && current != channel) {
            Preconditions2.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
        }

        this.subscription = channel
        return callback
    }

    override fun onTerminate(task: TaskHandle) {
        this.subscription = null
        this.pendingValue = null
        this.spareObserverInstances = null
        this.flush()
    }

}
