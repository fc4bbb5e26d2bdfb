/*
 * Layout-change listener that forwards each callback to one of two handlers, chosen by the
 * selector fixed at construction. The view and both the new and old bounds are passed through
 * unchanged. Selector 0 goes to NativeIconAnchor, and any other value goes to
 * IslandRealRhythm.Binding.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import android.view.View;

public final class IslandLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int selector;
    public Object target;

    public IslandLayoutChangeListener(int selector) {
        this.selector = selector;
    }

    @Override
    public void onLayoutChange(
        View view,
        int left,
        int top,
        int right,
        int bottom,
        int oldLeft,
        int oldTop,
        int oldRight,
        int oldBottom
    ) {
        // The fields are read into locals once, so the switch and the cast use the same target
        // throughout the call.
        int selector = this.selector;
        Object target = this.target;

        switch (selector) {
            // Selector 0 requires target to be a NativeIconAnchor, or the cast throws
            // ClassCastException.
            case 0: {
                IslandNativeSlotPlacement.NativeIconAnchor.onLayoutChanged(
                    (IslandNativeSlotPlacement.NativeIconAnchor) target,
                    view,
                    left,
                    top,
                    right,
                    bottom,
                    oldLeft,
                    oldTop,
                    oldRight,
                    oldBottom
                );
                return;
            }
            // Any other selector requires target to be an IslandRealRhythm.Binding and delivers
            // the same ten arguments in the same order.
            default: {
                IslandRealRhythm.Binding.onLayoutChanged(
                    (IslandRealRhythm.Binding) target,
                    view,
                    left,
                    top,
                    right,
                    bottom,
                    oldLeft,
                    oldTop,
                    oldRight,
                    oldBottom
                );
                return;
            }
        }
    }
}
