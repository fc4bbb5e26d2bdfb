/*
 * Runs one of three suspend actions on pointerScope for target, chosen by variant: 0 runs
 * ScopedActionLambda in a nested coroutine scope, while 1 and any other value pass a job to
 * ComposeUtils.collectInContext.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 在 [pointerScope] 上执行的挂起操作，由 [variant] 选择具体的操作。
 */
class PointerActionLambda(
	@JvmField val pointerScope: PointerInputScope,
	@JvmField val target: ActionTarget,
	@JvmField val variant: Int
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		when (variant) {
			0 -> {
				// coroutineScope returns only after every coroutine that the block launches has
				// finished.
				coroutineScope(ScopedActionLambda(pointerScope, target, null))
			}
			1 -> {
				ComposeUtils.collectInContext(pointerScope, TargetActionLambda(target, null, 1))
			}
			else -> {
				// Every helper below captures the same target. The two ReceiverHolder instances
				// differ by variant: one is wrapped by ProgressReporter and the other is given to
				// FlowCollectJob directly.
				val sourceHolder = SourceHolder(0)
				sourceHolder.target = target
				val receiverHolder = ReceiverHolder(0)
				receiverHolder.target = target
				val secondReceiverHolder = ReceiverHolder(1)
				secondReceiverHolder.target = target
				val actionHandler = ActionHandler(17)
				actionHandler.target = target
				val baseValue = CoroutineRetry.defaultValue
				val settingsContent = SettingsContentLambda(7)
				settingsContent.captured = sourceHolder
				val progressReporter = ProgressReporter(20)
				progressReporter.target = receiverHolder
				val valueProvider = LazyValueProvider(8)
				ComposeUtils.collectInContext(
					pointerScope,
					FlowCollectJob(valueProvider, settingsContent, actionHandler, secondReceiverHolder, progressReporter, null)
				)
			}
		}
	}
}
