/*
 * Handles a tap given as a PackedOffset on a text controller. It first either requests focus or
 * resumes the event source, depending on isPlaying. Then, while playing and editable, it either
 * places a single-offset range at the tapped point or hands the tap to the selection manager,
 * depending on the renderer mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionTapHandler implements Function1 {
    public PlayerState controller;
    public FocusController focusHandler;
    public boolean isEditable;
    public TextFieldStyle selectionManager;
    public OffsetTracker offsetTracker;

    @Override
    public final Object invoke(Object obj) {
        PackedOffset packedOffset = (PackedOffset) obj;
        // Only one of the two runs: a focus request when not playing, otherwise resume on a
        // non-null event source.
        if (!this.controller.isPlaying()) {
            FocusController.request(this.focusHandler);
        } else {
            EventSource eventSource = this.controller.eventSource;
            if (eventSource != null) {
                ((LifecycleDelegate) eventSource).resume();
            }
        }
        // isPlaying is read again here instead of reusing the first result.
        if (this.controller.isPlaying() && this.isEditable) {
            if (this.controller.getRenderer() != HandleMode.Selection) {
                TextLayoutInfo timeline = this.controller.getTimeline();
                // With a null timeline the tap changes nothing: the tracker, the edit value and
                // the handle stay as they were.
                if (timeline != null) {
                    long packedValue = packedOffset.packedValue;
                    ValueHolder clock = this.controller.clock;
                    ValueCallback backendEngine = this.controller.backendEngine;
                    // The offset found for the tap becomes both ends of the range. For example,
                    // offset 5 gives textRange(5, 5).
                    int offset = timeline.offsetAt(packedValue, true);
                    this.offsetTracker.update(offset);
                    // The new value is built from clock.value and that range, then handed to
                    // backendEngine. The tracker is updated first.
                    backendEngine.invoke(EditValue.copy(clock.value, null, AnimationBuilder.textRange(offset, offset), 5));
                    // A tap on non-empty text switches to the cursor handle
                    if (this.controller.delegate.text.value.length() > 0) {
                        HandleMode handleMode = HandleMode.Cursor;
                        this.controller.handleState.setValue(handleMode);
                    }
                }
            } else {
                // In Selection mode the raw packed offset goes to the selection manager without
                // being mapped to a text offset.
                this.selectionManager.select(packedOffset);
            }
        }
        return Unit.INSTANCE;
    }
}
