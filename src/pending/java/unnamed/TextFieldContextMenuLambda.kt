/*
 * Runs one of two callbacks chosen by kind. Kind 0 is a per-frame animation callback that moves a
 * range slider by the animated value's change since the last frame, records the velocity, and
 * cancels the animation when the slider moved too differently from that change. Any other kind
 * fills a text field's context menu: a divider, cut, copy, paste, select all, autofill and a
 * closing divider, each enabled from the current selection, editability and clipboard
 * availability. The three untyped fields take different roles in each kind.
 */
package unnamed

import android.content.Context
import java.lang.invoke.VarHandle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class TextFieldContextMenuLambda(
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    @JvmField
    var target: Any? = null

    @JvmField
    var auxiliary: Any? = null

    @JvmField
    var holder: Any? = null

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // In this kind target holds the animated value seen on the previous frame,
                // auxiliary receives the latest velocity, and holder is the slider state.
                val previous = this.target as Ref.FloatRef
                val state = this.holder as RangeSliderState
                val velocityRef = this.auxiliary as Ref.FloatRef
                val onAction = o as Frame

                val animatedValue = onAction.valueState
                // The delta is the change since the previous frame; for example, moving from 0.2
                // to 0.5 gives 0.3, which is added to the slider's current fraction.
                val delta = (animatedValue.value as Number).toFloat() - previous.element
                val fractionOffset = state.valueState.getFraction()
                state.setValue(fractionOffset + delta)
                // abs is how far the slider actually moved after setValue.
                val abs = Math.abs(fractionOffset - state.valueState.getFraction())
                // The previous value is updated after the slider is set, so the next frame's delta
                // is measured from this frame.
                previous.element = (animatedValue.value as Number).toFloat()
                velocityRef.element = (onAction.velocity() as Number).toFloat()
                // The animation is cancelled when the requested and actual moves differ by more
                // than 0.5; for example, a delta of 0.7 that moved the slider by only 0.1 gives
                // 0.6 and cancels.
                if (Math.abs(Math.abs(delta) - abs) > 0.5f) {
                    onAction.cancel()
                }
            }
            else -> {
                val state = target as TextFieldStyle
                val scope = auxiliary as CoroutineScope
                val context = holder as Context
                val menu = o as MenuScope
                val items = menu.items
                val divider = MenuDivider.standard
                // The same divider instance is added before the items and again after them.
                items.add(divider)
                val materialAction = MenuAction.Cut
                // Cut needs a non-empty selection, an editable field and a clipboard manager; copy
                // below drops the editable requirement.
                val canCut = (!TextRange.isCollapsed(state.currentValue().selection)) && state.isEditable() &&
                    (state.clipboardManager != null)
                val function1 = CollectBlock(state, null, 1)
                // Cut, copy and paste go through addLaunchingItem, which also receives the
                // coroutine scope, each with its own CollectBlock variant 1, 2 or 3.
                HyperLyricUtil.addLaunchingItem(menu, scope, context, materialAction, canCut, function1)
                val materialAction2 = MenuAction.Copy
                val canCopy = (!TextRange.isCollapsed(state.currentValue().selection)) && (state.clipboardManager != null)
                val function3 = CollectBlock(state, null, 2)
                HyperLyricUtil.addLaunchingItem(menu, scope, context, materialAction2, canCopy, function3)
                val materialAction3 = MenuAction.Paste
                // Paste needs an editable field, a clipboard manager and the hasClipContent state
                // set to true.
                val canPaste = (state.isEditable() && (state.hasClipContent.value as Boolean)) &&
                    (state.clipboardManager != null)
                val function5 = CollectBlock(state, null, 3)
                HyperLyricUtil.addLaunchingItem(menu, scope, context, materialAction3, canPaste, function5)
                val materialAction4 = MenuAction.SelectAll
                // Select all is disabled when the selection length already equals the text length;
                // for text of length 5 selected from 0 to 5, or for empty text, both sides match
                // and the item is disabled.
                val canSelectAll =
                    TextRange.length(state.currentValue().selection) != state.currentValue().annotatedText.text.length
                val function0 = SelectionAction(0)
                function0.state = state
                VarHandle.storeStoreFence()
                val function2 = SelectionAction(1)
                function2.state = state
                VarHandle.storeStoreFence()
                // Select all is added through addItem with two SelectionAction callbacks, variants
                // 0 and 1.
                HyperLyricUtil.addItem(menu, context, materialAction4, canSelectAll, function0, function2)
                val materialAction5 = MenuAction.Autofill
                // Autofill is offered only for an editable field with a collapsed selection, and
                // is added with a null first callback.
                val canAutofill = state.isEditable() && TextRange.isCollapsed(state.currentValue().selection)
                val function4 = SelectionAction(2)
                function4.state = state
                VarHandle.storeStoreFence()
                HyperLyricUtil.addItem(menu, context, materialAction5, canAutofill, null, function4)
                menu.items.add(divider)
            }
        }
    }
}
