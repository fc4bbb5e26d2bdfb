package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Screen turned off: the notifications are posted again for the dark screen, the AOD one shown
 * and the island one without progress; the same work as ControllerSuspendLambda (screen on),
 * which reads the screen's state itself. completion is the unused slot of the compiled lambda.
 */
class InjectedClass(
    private val controller: NotificationHost,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ControllerSuspendLambda(controller, completion, 1).invoke(scope)
}
