package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that moves [owner] between pages; the movement is selected by [variant].
 */
class ConfigStepCoroutine(
    val variant: Int,
    val owner: PageScroller
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // The value read here is discarded.
                DispatcherProvider.instance
                // Go back one page unless already on the first one
                if (owner.position.page.current() - 1 >= 0) {
                    PageScroller.animateToPage(owner, owner.position.page.current() - 1)
                }
            }
            1 -> {
                DispatcherProvider.instance
                // Go forward one page unless already on the last one
                if (owner.position.page.current() + 1 < owner.pageCount()) {
                    PageScroller.animateToPage(owner, owner.position.page.current() + 1)
                }
            }
            // This variant scrolls on the Default dispatcher instead of moving by a page.
            2 -> PageScroller.scroll(
                owner,
                DispatcherKind.Default,
                ThrottledAction(2, null, 2)
            )
            // Unlike variants 0 and 1, this one and the else branch skip the bounds check. The
            // caller must ensure the neighbouring page exists.
            3 -> PageScroller.animateToPage(owner, owner.position.page.current() - 1)
            else -> PageScroller.animateToPage(owner, owner.position.page.current() + 1)
        }
    }
}
