package unnamed

import com.jalleria.hyperlyricsenhanced.root.utils.ShellUtils

// The one-tap refresh's kill (0, AppFilterState.refresh); the other cases are still in
// src/pending/java/unnamed/MultiStepSuspendLambda.kt.
/** Several coroutine bodies sharing one class; [caseIndex] selects the one that runs. */
class MultiStepSuspendLambda(
    var primaryArg: Any?,
    var secondaryArg: Any?,
    val caseIndex: Int
) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? = when (caseIndex) {
        0 -> {
            val success = ShellUtils.killAppProcesses(primaryArg as List<String>)
            // The action's message is shown only when the kill fails, with 2000L passed along.
            if (!success) {
                val action = secondaryArg as ProcessKillAction
                action.notifier.showMessage(action.message, CustomDuration(2000L))
            }
            Unit
        }
        else -> throw IllegalStateException("MultiStepSuspendLambda case $caseIndex")
    }
}
