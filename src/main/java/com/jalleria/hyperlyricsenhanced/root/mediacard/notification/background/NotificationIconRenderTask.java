/*
 * Captures everything needed to render a notification background from an icon into an image view.
 * run then passes all of it to renderIconBackground.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.notification.background;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.widget.ImageView;

public final class NotificationIconRenderTask implements Runnable {
    public Object owner;
    public NotificationMediaBackgroundController.ControllerState arg0;
    public int arg1;
    public String arg2;
    public ImageView arg3;
    public Object arg4;
    public Context arg5;
    public Icon arg6;
    public String arg7;
    public int arg8;
    public int arg9;
    public boolean arg10;
    public int arg11;
    public int arg12;
    public int arg13;
    public NotificationMediaBackgroundRenderer arg14;

    @Override
    public final void run() {
        // The call order differs from the field order. The image view, renderer and icon inputs
        // (arg3, arg14, arg5 to arg13) come first, followed by owner, arg0, arg1, arg2 and arg4.
        // Keep this mapping when adding or moving a field.
        NotificationMediaBackgroundController.renderIconBackground(
                arg3,
                arg14,
                arg5,
                arg6,
                arg7,
                arg8,
                arg9,
                arg10,
                arg11,
                arg12,
                arg13,
                owner,
                arg0,
                arg1,
                arg2,
                arg4
        );
    }
}
