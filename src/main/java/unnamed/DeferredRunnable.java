/*
 * Runs one deferred action chosen by the final kind, using target, timestamp and payload, which
 * must be assigned before run(). Kinds 0 and 1 go to HookEntry handlers.
 */
package unnamed;

import android.app.Application;

import com.jalleria.hyperlyricsenhanced.root.HookEntry;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeferredRunnable implements Runnable {
    public Object target;
    public long timestamp;
    public Object payload;
    public final int kind;

    public DeferredRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HookEntry.handleTask((HookEntry)this.target, this.timestamp, (Function0)this.payload);
                return;
            case 1:
                HookEntry.handleApplication((HookEntry)this.target, this.timestamp, (Application)this.payload);
                return;
            // Every kind other than 0 or 1, negative ones included, lands here, so target and
            // payload must be a MediaControllerHolder and a List.
            default:
                ((MediaControllerHolder)this.target).applyUpdate((List)this.payload, this.timestamp);
                return;
        }
    }
}
