/*
 * Recomposition callback that calls `animatedSwitch` again with the captured arguments. It ignores
 * the incoming flags and instead passes the stored `changed` bits, ORed with 1 and then passed
 * through `spreadBits`.
 */
package unnamed

class ContentRecomposeLambda(
    private val target: AnimatedTarget?,
    private val specFactory: Function1<*, *>?,
    private val chain: ElementChain?,
    private val alignment: Placement?,
    private val labelSpec: ContentSpec?,
    private val keySelector: Function2<*, *, *>?,
    private val content: ContentLambda7?,
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        val updated = LyricSettingsUtils.spreadBits(changed or 1)
        AnimationHelpers.animatedSwitch(target, specFactory, chain, alignment, labelSpec, keySelector, content, composer, updated)
    }
}
