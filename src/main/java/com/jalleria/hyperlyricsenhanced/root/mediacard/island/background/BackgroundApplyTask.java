/*
 * Carries every input for one background application on the expanded island media view, so that
 * applyBackground can run later. The fields are public and are read only when run executes, so any
 * write made after creation and before run takes effect.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.island.background;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

public final class BackgroundApplyTask implements Runnable {
    /**
     * Field numbering continues from arg1. There is no arg0 field.
     */
    public View owner;
    public int arg1;
    public Integer arg2;
    public Integer arg3;
    public ClassLoader arg4;
    public Object arg5;
    public IslandExpandedMediaBackgroundController.BinderState arg6;
    public IslandExpandedMediaBackgroundController.TargetState arg7;
    public int arg8;
    public Context arg9;
    public Drawable arg10;
    public String arg11;
    public int arg12;
    public boolean arg13;
    public int arg14;
    public String arg15;
    public IslandExpandedMediaBackgroundApi arg16;
    public List arg17;

    @Override
    public final void run() {
        // Values are forwarded in field order: owner, then arg1 through arg17. Reordering them
        // here changes which value each parameter of applyBackground receives.
        IslandExpandedMediaBackgroundController.applyBackground(
                owner,
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
                arg7,
                arg8,
                arg9,
                arg10,
                arg11,
                arg12,
                arg13,
                arg14,
                arg15,
                arg16,
                arg17
        );
    }
}
