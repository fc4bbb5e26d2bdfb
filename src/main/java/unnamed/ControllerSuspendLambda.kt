package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Screen turned on (kind 1): the AOD notification goes and the island notification is posted
 * again, now with its progress. completion is the unused slot of the compiled lambda.
 */
class ControllerSuspendLambda(
    private val controller: NotificationHost,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = MediaStateHolder.getCurrentState()
        controller.updateAodNotification(state)
        controller.updateNotifications(state, true)
    }
}
