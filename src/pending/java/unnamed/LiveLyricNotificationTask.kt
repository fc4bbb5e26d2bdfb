/*
 * Runs one suspend action chosen by kind, casting receiver and payload to the types that kind
 * expects; a mismatched pair throws ClassCastException at the cast.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LiveLyricNotificationTask(
    private val kind: Int,
    private val time: Long,
    private val receiver: Any,
    private val payload: Any
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val scope = receiver as CoroutineScope
                val operation =
                    (payload as LyricUpdateState).scopeCallback
                operation(scope, Size.of(time))
            }
            1 -> {
                // Unchecked cast: a receiver with different parameter types fails only when
                // invoked.
                val operation = receiver as suspend (Long, CallbackScope) -> Unit
                operation(
                    time,
                    CallbackScope(payload as CallbackTarget, false)
                )
            }
            // 2 (the service's focus notification post) is in src/main/java/unnamed/LiveLyricNotificationTask.kt.
            else -> {
                // Every kind other than 0 and 1 comes here and animates toward time as an Index
                // using the payload's spec.
                val anim = receiver as AnimData
                anim.anim.animateTo(
                    Index.of(time),
                    (payload as Frame).animationSpec
                )
            }
        }
    }
}
