package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Screen turned off: the notifications are posted again for the dark screen, the AOD one shown
 * and the island one without progress. completion is the unused slot of the compiled lambda.
 */
class InjectedClass(
    private val controller: NotificationHost,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = MediaStateHolder.getCurrentState()
        controller.updateAodNotification(state)
        controller.updateNotifications(state, true)
    }
}
