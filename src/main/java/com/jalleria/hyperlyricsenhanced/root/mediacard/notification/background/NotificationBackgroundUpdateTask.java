/*
 * Captures a notification background update so updateBackground can apply it later. The captured
 * values are the controller state, two ints, a rendered background, a string, the target image
 * view and an extra object.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.notification.background;

import android.widget.ImageView;

public final class NotificationBackgroundUpdateTask implements Runnable {
    public Object owner;
    public NotificationMediaBackgroundController.ControllerState arg0;
    public int arg1;
    public int arg2;
    public RenderedNotificationMediaBackground arg3;
    public String arg4;
    public ImageView arg5;
    public Object arg6;

    @Override
    public final void run() {
        // Arguments follow field order: owner, then arg0 through arg6.
        NotificationMediaBackgroundController.updateBackground(
                owner,
                arg0,
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6
        );
    }
}
