/*
 * A Runnable for two background-transition steps that share untyped slots. Kind 0 binds a
 * transition target, and any other kind runs a transition on a view. arg0 to arg2 are cast
 * differently in each branch, so their runtime types must match the chosen kind.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.island.background;

import android.graphics.drawable.TransitionDrawable;
import android.view.View;

public final class BackgroundTransitionTask implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    /**
     * Kind 0 passes this value uncast. For other kinds it must be the View that runs the
     * transition.
     */
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public IslandExpandedMediaBackgroundController.TargetState arg3;

    public BackgroundTransitionTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 passes arg3 first. It expects arg1 to be a BinderState and arg2 to be the
                // background API.
                IslandExpandedMediaBackgroundController.bindTransitionTarget(
                        arg3,
                        arg0,
                        (IslandExpandedMediaBackgroundController.BinderState) arg1,
                        (IslandExpandedMediaBackgroundApi) arg2
                );
                break;
            default:
                // Here arg1 must be a TransitionDrawable and arg2 a FixedViewportBitmapDrawable,
                // or the cast throws ClassCastException.
                IslandExpandedMediaBackgroundController.runTransition(
                        (View) arg0,
                        (TransitionDrawable) arg1,
                        (IslandExpandedMediaBackgroundController.FixedViewportBitmapDrawable) arg2,
                        arg3
                );
                break;
        }
    }
}
