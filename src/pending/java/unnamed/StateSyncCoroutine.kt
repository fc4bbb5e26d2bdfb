/*
 * Wraps a ConfigProvider2 with a condition. stopWhenIdle acts only while sync is active and the
 * condition is false: it cancels the job and sets the state to idle, then awaits the stop.
 */
package unnamed

private class StateSyncCoroutine(
    private val controller: ConfigProvider2,
    private val condition: () -> Boolean,
) {
    suspend fun stopWhenIdle() {
        if (!controller.isSyncActive() || condition()) return
        controller.job?.cancel()
        controller.setSyncActive(value = false)
        controller.setState(IdleState.IDLE)
        controller.awaitStop()
    }

    suspend fun awaitCondition() {
        controller.awaitCondition(condition = condition)
    }
}
