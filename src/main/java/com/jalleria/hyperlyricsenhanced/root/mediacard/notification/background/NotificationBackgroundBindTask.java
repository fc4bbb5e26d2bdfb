/*
 * Defers one notification background bind. run passes the stored owner, controller state and int
 * to bindBackground.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.notification.background;

public final class NotificationBackgroundBindTask implements Runnable {
    public Object owner;
    public NotificationMediaBackgroundController.ControllerState arg0;
    public int arg1;

    @Override
    public final void run() {
        NotificationMediaBackgroundController.bindBackground(owner, arg0, arg1);
    }
}
