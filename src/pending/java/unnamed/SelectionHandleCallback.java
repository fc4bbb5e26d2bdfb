/*
 * Drives dragging one selection handle of a `TextFieldStyle` controller. A press at the cursor
 * marks which handle is dragging and records the start offset mapped through the player's
 * timeline. Each drag adds its delta to an accumulated distance, sets the drag position to start
 * plus distance, and updates the selection. Stop and reset clear both states and refresh with
 * true; press-down and cancel do nothing.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SelectionHandleCallback implements HandleDragObserver {
    public TextFieldStyle controller;
    /**
     * Chooses `SelectionStart` or `SelectionEnd`, and is passed to `handlePosition` and
     * `updateSelection`.
     */
    public boolean isStartHandle;

    @Override
    public final void resetSelection() {
        TextFieldStyle basicStyle = this.controller;
        basicStyle.draggingHandle.setValue(null);
        basicStyle.dragPosition.setValue(null);
        basicStyle.refresh(true);
    }

    @Override
    public final void onHandleDown(long j, ThrowHelper flingCalculator) {
    }

    @Override
    public final void onHandleDownAtCursor() {
        TextFieldStyle basicStyle = this.controller;
        boolean startHandle = this.isStartHandle;
        SelectionHandle selectionAnchor;
        if (startHandle) {
            selectionAnchor = SelectionHandle.SelectionStart;
        } else {
            selectionAnchor = SelectionHandle.SelectionEnd;
        }
        basicStyle.draggingHandle.setValue(selectionAnchor);
        long cursorPoint = OffsetConversions.toPacked(basicStyle.handlePosition(startHandle));
        PlayerState playerState = basicStyle.playerState;
        // Either early return leaves `draggingHandle` already set while `dragPosition`,
        // `dragDistance` and `previousOffset` keep their old values.
        if (playerState == null) return;
        PositionMapper timeline = playerState.getTimeline();
        if (timeline == null) return;
        PackedOffset dragStart = PackedOffset.of(basicStyle.dragStartOffset = timeline.mapPosition(cursorPoint));
        basicStyle.dragPosition.setValue(dragStart);
        // Restarting at zero makes later drags measure from this press, not from an earlier one.
        basicStyle.dragDistance = 0L;
        basicStyle.previousOffset = -1;
        PlayerState player2 = basicStyle.playerState;
        if (player2 != null) {
            player2.handlesVisible.setValue(Boolean.TRUE);
        }
        basicStyle.refresh(false);
    }

    @Override
    public final void onHandleDrag(long deltaPx) {
        TextFieldStyle basicStyle = this.controller;
        long p = basicStyle.dragDistance;
        // The distance is the sum of every delta since the press. The new position is always the
        // start offset plus that sum, not the last position plus this delta.
        p = PackedOffset.plus(p, deltaPx);
        basicStyle.dragDistance = p;
        PackedOffset dragEndPosition = PackedOffset.of(PackedOffset.plus(basicStyle.dragStartOffset, p));
        basicStyle.dragPosition.setValue(dragEndPosition);
        ir3 textLineResult = basicStyle.currentValue();
        PackedOffset handlePosition  = basicStyle.currentDragPosition();
        // Throws `NullPointerException` if no drag position is available.
        handlePosition.getClass();
        long packedValue = handlePosition.packedValue;
        boolean isStartHandle = this.isStartHandle;
        ThrowHelper flingCalculator = Policy.sizePolicy16;
        TextFieldOverlay textFieldOverlay = new TextFieldOverlay();
        textFieldOverlay.mode = 9;
        VarHandle.storeStoreFence();
        TextFieldStyle.updateSelection(basicStyle, textLineResult, packedValue, false, isStartHandle, flingCalculator, true, textFieldOverlay);
        basicStyle.refresh(false);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStop() {
        TextFieldStyle basicStyle = this.controller;
        // Does the same as `resetSelection`.
        basicStyle.draggingHandle.setValue(null);
        basicStyle.dragPosition.setValue(null);
        basicStyle.refresh(true);
    }
}
