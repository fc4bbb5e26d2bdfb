/*
 * Swaps old for new through callback only while currentRef still holds this updater.
 */
package unnamed

class GuardedUpdater(
    val currentRef: CurrentHolder,
    val callback: RenderCallback
) {
    fun replaceIfCurrent(old: ir3, new: ir3) {
        if (currentRef.current.get() === this) callback.swap(old, new)
    }
}
