/*
 * Shows content inside a fade-in/fade-out visibility animation with a text label, as a restartable
 * composable. It also provides an IntRef counter that increments on every check.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Ref

object SwitchRow {
    @JvmStatic
    fun showToggle(visible: Boolean, text: String, content: ComposableLambda, composer: Composer, changed: Int) {
        composer.startRestartGroup(2140211165)
        // Bit 4 or 2 records whether visible changed and bit 32 or 16 whether text changed, merged
        // with the caller's changed bits.
        val dirty = changed or (if (composer.changed(visible)) 4 else 2) or (if (composer.changed(text)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val showSpec = AnimationHelpers.ENTER
            val hideSpec = AnimationHelpers.EXIT
            // Packs text and content into one lambda that is handed to the animated body.
            val body = ComposableLambdaDispatcher(6).apply {
                this.primary = text
                this.secondary = content
            }
            // Only the visible bits (dirty and 0xe) are passed on, together with fixed flags for
            // the remaining arguments.
            AnimationHelpers.animatedVisibilityFade(
                visible,
                null,
                showSpec,
                hideSpec,
                null,
                tk.J(-859832139, body, composer),
                composer,
                (dirty and 0xe) or 0x30d80
            )
        } else {
            composer.skipToGroupEnd()
        }
        // Runs this function again with the same arguments on recomposition
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = RestartLambda(1).apply {
                this.visible = visible
                this.text = text
                this.content = content
                this.changed = changed
            }
        }
    }

    /**
     * Compares first, then increments, even when false: element 2 with max 3 returns true and
     * leaves 3; the next call returns false and leaves 4.
     */
    @JvmStatic
    fun Ref.IntRef.incrementIfBelow(maxZipSize: Int): Boolean = this.element++ < maxZipSize
}
