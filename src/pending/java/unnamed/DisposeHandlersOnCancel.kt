/*
 * On cancellation, disposes the handle of every AwaitNode in handles, which must be assigned first
 * or lateinit access throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import kotlinx.coroutines.CancelHandler

class DisposeHandlersOnCancel : CancelHandler {
    lateinit var handles: Array<AwaitNode>

    override fun invoke(cause: Throwable?) = disposeAll()

    fun disposeAll() = handles.forEach { it.handle.dispose() }

    override fun toString() = "DisposeHandlersOnCancel[$handles]"
}
