/*
 * Animates a lyrics list towards an item: a ScrollCalculator is bound to the holder and list
 * scope, then ScrollAnimator2 runs with imageHeight, travel, a fixed 100, and the density from the
 * holder's current layout state.
 */
package unnamed

object LyricImageCoroutine {

    // showImageMessage (TaskInvoker 1's save of the lyrics image background) is in
    // src/main/java/unnamed/LyricImageCoroutine.kt.

    suspend fun layoutLyrics(
        lazyListScope: LazyListScope,
        lyricsHolder: LyricsHolder,
        imageHeight: Int,
        travel: Int,
    ) {
        val coroutine =
            ScrollCalculator().apply {
                holder = lyricsHolder
                scope = lazyListScope
            }
        ScrollAnimator2.animateToItem(
            coroutine,
            imageHeight,
            travel,
            100,
            (lyricsHolder.layoutInfoState.value as LazyState).density
        )
    }
}
