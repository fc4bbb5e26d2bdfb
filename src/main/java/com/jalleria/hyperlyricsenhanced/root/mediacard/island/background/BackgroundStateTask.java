/*
 * A Runnable over one owner, binder state, target state and int. The kind fixed at construction
 * chooses between updating the target state and finishing it.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.island.background;

public final class BackgroundStateTask implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    public Object owner;
    public IslandExpandedMediaBackgroundController.BinderState arg0;
    public IslandExpandedMediaBackgroundController.TargetState arg1;
    public int arg2;

    public BackgroundStateTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                IslandExpandedMediaBackgroundController.updateTargetState(owner, arg0, arg1, arg2);
                break;
            // Every kind other than 0, including negative values, takes this finishing branch.
            default:
                IslandExpandedMediaBackgroundController.finishTargetState(owner, arg0, arg1, arg2);
                break;
        }
    }
}
