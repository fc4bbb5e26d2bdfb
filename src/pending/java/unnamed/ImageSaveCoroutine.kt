package unnamed

// Several suspend lambdas in one class; functionId selects the body that runs.
class ImageSaveCoroutine(
    val functionId: Int,
    val instance: Any,
    var nonce: Int,
    val epoch: Int,
) {
    /**
     * Defaults nonce to 0, so body 0 then blurs with a first argument of 0.
     */
    constructor(functionId: Int, instance: Any, epoch: Int) : this(functionId, instance, 0, epoch)

    /**
     * Only id 0 returns a Boolean; every other id returns Unit, and any id other than 0, 1 or 2
     * scrolls to an item.
     */
    suspend fun invokeSuspend(): Any = when (functionId) {
        // Id 0 (saving the background) is in src/main/java/unnamed/ImageSaveCoroutine.kt.
        1 -> {
            (instance as IndexHost).indexState.scrollTo(epoch)
            Unit
        }
        2 -> {
            (instance as SizeTarget).applySize(nonce, epoch)
            Unit
        }
        else -> {
            ScrollActions.scrollToItem(instance as ScrollTarget, epoch)
            Unit
        }
    }
}
