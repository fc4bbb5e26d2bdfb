/*
 * Suspend action that waits until the field is ready, then, for a non-empty selected text with a
 * non-collapsed range and an available clipboard bridge, runs a SetClipLambda for that text and
 * range on the bridge's own coroutine context. The field is marked handled afterwards.
 */
package unnamed

import kotlinx.coroutines.withContext

class TextFieldSyncLambda(
    @JvmField val style: TextFieldStyle,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val state = this.style
        state.awaitReady()
        val selected = TextFieldStyle.selectedText(state)

        if (selected != null) {
            val text = selected.first as String
            val textRange = (selected.second as TextRange).packedValue
            val clipboard = state.clipboardBridge
            if (clipboard != null && text.length != 0 && !TextRange.isCollapsed(textRange)) {
                withContext(
                    clipboard.context,
                    ClipboardCallLambda(clipboard, SetClipLambda(textRange, clipboard, text, null), null)
                )
            }
        }
        // Set on every normal completion, whether or not anything reached the clipboard.
        state.handled = true
    }
}
