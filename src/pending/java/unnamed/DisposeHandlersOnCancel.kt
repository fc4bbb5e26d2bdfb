package unnamed

class DisposeHandlersOnCancel : CancelHandler2 {
    lateinit var handles: Array<AwaitNode>

    override fun onCancellation(cause: Throwable?) = disposeAll()

    /**
     * handles must be assigned before cancellation, or the lateinit access throws.
     */
    fun disposeAll() = handles.forEach { it.handle.dispose() }

    override fun toString() = "DisposeHandlersOnCancel[$handles]"
}
