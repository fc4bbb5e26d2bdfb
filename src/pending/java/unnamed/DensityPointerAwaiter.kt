package unnamed

/**
 * Records pointer down and up signals and lets a caller suspend until one of them arrives.
 * Everything from [DensityScope2] is delegated to [density].
 */
class DensityPointerAwaiter(
    val density: DensityScope2,
) : SuspendHandler, DensityScope2 by density {
    val signal = AnimationState3()

    var downReceived: Boolean = false
    var upReceived: Boolean = false

    fun onUpReceived() {
        upReceived = true

        // Only a waiting lock is released; with no waiter, the flag alone records the signal.
        if (signal.isLocked()) {
            signal.unlock(null)
        }
    }

    fun onDownReceived() {
        downReceived = true

        if (signal.isLocked()) {
            signal.unlock(null)
        }
    }

    /**
     * Suspends until the signal is released, then resets [downReceived] and [upReceived] to false.
     */
    suspend fun awaitAndReset() {
        // This suspends until a down or up signal unlocks; the flags are cleared afterwards so the
        // next wait starts fresh.
        signal.lock()
        downReceived = false
        upReceived = false
    }

    override suspend fun handle(): Boolean {
        // No need to wait once either signal has arrived
        if (downReceived || upReceived) return downReceived

        // Locking waits for any pending release, and the immediate unlock leaves the signal free
        // for others.
        signal.lock()
        signal.unlock(null)

        return downReceived
    }
}
