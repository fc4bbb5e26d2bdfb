/*
 * Holds the inputs of one background render, so renderBackground can run later. These are the
 * binder and target states, two ints, a rendered notification background, a bitmap, a string, the
 * API, a list and two Integers. Each value is read at run time, not at construction.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.island.background;

import android.graphics.Bitmap;

import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.background.RenderedNotificationMediaBackground;

import java.util.List;

public final class BackgroundRenderTask implements Runnable {
    public Object owner;
    public IslandExpandedMediaBackgroundController.BinderState arg0;
    public IslandExpandedMediaBackgroundController.TargetState arg1;
    public int arg2;
    public int arg3;
    public RenderedNotificationMediaBackground arg4;
    public Bitmap arg5;
    public String arg6;
    public IslandExpandedMediaBackgroundApi arg7;
    public List arg8;
    public Integer arg9;
    public Integer arg10;

    @Override
    public final void run() {
        // Passes owner first, then arg0 through arg10 in declared order.
        IslandExpandedMediaBackgroundController.renderBackground(
                owner,
                arg0,
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
                arg7,
                arg8,
                arg9,
                arg10
        );
    }
}
