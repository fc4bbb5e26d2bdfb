/*
 * Passes each node in effects to LyricsUtils.runWith with a SwitchLambda that holds the
 * transition. effects must be set before runAll, and only the first size entries are read.
 */
package unnamed

internal class EffectRunner {
    var effects: MutableNodeList? = null

    suspend fun runAll(transition: LyricTransition) {
        val list = effects!!
        val elements = list.content
        val elementsCount = list.size

        for (index in 0 until elementsCount) {
            val effect = elements[index] as EffectNode

            LyricsUtils.runWith(effect, SwitchLambda(8).apply {
                captured = transition
            })
        }
    }
}
