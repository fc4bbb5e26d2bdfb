/*
 * Forwards each value to delegate. If emitting throws, the exception is stored in error and then
 * rethrown. Both fields must be set first.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ErrorCapturingCollector : FlowCollector<Any?> {
    lateinit var delegate: FlowCollector<Any?>
    var error: Ref.ObjectRef<Throwable>? = null

    override suspend fun emit(value: Any?) {
        try {
            delegate.emit(value)
        } catch (e: Throwable) {
            error!!.element = e
            throw e
        }
    }
}
