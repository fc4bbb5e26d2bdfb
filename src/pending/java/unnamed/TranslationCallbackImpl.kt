/*
 * Answers the platform's view translation callbacks for an AndroidOwnerView. Each callback records
 * the new state on its contentCaptureManager, then walks the captureNodes map word by word through
 * its metadata. For each filled slot it runs the node's translation action when the node's
 * TRANSLATION_STATE fits. Show runs TRANSLATE(true) on nodes in state false, hide runs
 * TRANSLATE(false) on nodes in state true, and clear runs CLEAR_TRANSLATION on any node with a
 * state. All three return true, and a view of any other class throws ClassCastException.
 */
package unnamed

import android.view.View
import android.view.translation.ViewTranslationCallback

object TranslationCallbackImpl : ViewTranslationCallback {
    override fun onClearTranslation(view: View): Boolean {
        val t = (view as AndroidOwnerView).contentCaptureManager
        t.translationState = TranslationState.SHOW_ORIGINAL
        val nodes = t.captureNodes
        val values = nodes.values
        val metadata = nodes.metadata
        // The final metadata word lies outside the walk, so an array shorter than two words visits
        // no slot and returns true at once.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                var word = metadata[index]
                // Each metadata word covers 8 slots; a byte below 0x80 marks a filled slot
                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    // This is 8 for every word before lastIndex and 7 at lastIndex. At index 0
                    // with lastIndex 2, -2.inv() is 1 and 1 ushr 31 is 0; at index 2, 0.inv() is
                    // -1 and -1 ushr 31 is 1.
                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((word and 0xffL) < 128L) {
                            // Word index 1 with slot 3 maps to values[11], and the value there
                            // must be a ViewNode.
                            val config = (values[(index shl 3) + slot] as ViewNode).info.semantics.config
                            // Any non-null state, true or false, gets its clear action; the other
                            // two callbacks test for one exact value.
                            if (config.getOrNull(SemanticsPropertyKeys.TRANSLATION_STATE) != null) {
                                ((config.getOrNull(SemanticsActionKeys.CLEAR_TRANSLATION) as LabeledAction?)?.action as Function0<*>?)?.invoke()
                            }
                        }
                        // Brings the next slot's byte into the low eight bits for the test above.
                        word = word shr 8
                    }
                    // Only the lastIndex word gives 7, so this ends the walk after it; the check
                    // below ends the walk when that word had no filled slot.
                    if (count != 8) return true
                }
                if (index == lastIndex) return true
                index++
            }
        }
        return true
    }

    override fun onHideTranslation(view: View): Boolean {
        val t = (view as AndroidOwnerView).contentCaptureManager
        t.translationState = TranslationState.SHOW_ORIGINAL
        val nodes = t.captureNodes
        val values = nodes.values
        val metadata = nodes.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                var word = metadata[index]
                // Each metadata word covers 8 slots; a byte below 0x80 marks a filled slot
                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((word and 0xffL) < 128L) {
                            val config = (values[(index shl 3) + slot] as ViewNode).info.semantics.config
                            if (config.getOrNull(SemanticsPropertyKeys.TRANSLATION_STATE) == true) {
                                ((config.getOrNull(SemanticsActionKeys.TRANSLATE) as LabeledAction?)?.action as Function1<Boolean, *>?)?.invoke(false)
                            }
                        }
                        word = word shr 8
                    }
                    if (count != 8) return true
                }
                if (index == lastIndex) return true
                index++
            }
        }
        return true
    }

    override fun onShowTranslation(view: View): Boolean {
        val t = (view as AndroidOwnerView).contentCaptureManager
        t.translationState = TranslationState.SHOW_TRANSLATED
        val nodes = t.captureNodes
        val values = nodes.values
        val metadata = nodes.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                var word = metadata[index]
                // Each metadata word covers 8 slots; a byte below 0x80 marks a filled slot
                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((word and 0xffL) < 128L) {
                            val config = (values[(index shl 3) + slot] as ViewNode).info.semantics.config
                            if (config.getOrNull(SemanticsPropertyKeys.TRANSLATION_STATE) == false) {
                                ((config.getOrNull(SemanticsActionKeys.TRANSLATE) as LabeledAction?)?.action as Function1<Boolean, *>?)?.invoke(true)
                            }
                        }
                        word = word shr 8
                    }
                    if (count != 8) return true
                }
                if (index == lastIndex) return true
                index++
            }
        }
        return true
    }
}
