/*
 * Runs one of three actions on the owner when executed, chosen by mode: 0 calls refreshFlow, 1
 * calls keepFlowAlive, and any other value calls cancelFlowKeepAliveInternal.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaAmbientFlowHooker;

public final class FlowHookerTask implements Runnable {
    public NotificationMediaAmbientFlowHooker owner;
    public final int mode;

    public FlowHookerTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        // owner is a public field and must be assigned before run. A null owner makes the default
        // branch throw NullPointerException, while modes 0 and 1 pass it to the static methods as
        // it is.
        NotificationMediaAmbientFlowHooker owner = this.owner;

        switch (mode) {
            case 0:
                NotificationMediaAmbientFlowHooker.refreshFlow(owner);break;
            case 1:
                NotificationMediaAmbientFlowHooker.keepFlowAlive(owner);break;
            default:
                owner.cancelFlowKeepAliveInternal();break;
        }
    }
}
