/*
 * Runs one of two callback dispatchers, picked by the id fixed at construction: id 0 hands
 * onSuccess and onProgress to AmbientFlowReleaseKt.invokeBoth, and any other id hands them to
 * RuntimeCallbackDispatcher.dispatch. Both fields are read only when run executes.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.mediacard.island.AmbientFlowReleaseKt;
import com.jalleria.hyperlyricsenhanced.root.utils.RuntimeCallbackDispatcher;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final int id;
    public Function0 onProgress;
    public Function0 onSuccess;

    public CallbackRunnable(int i) {
        this.id = i;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                AmbientFlowReleaseKt.invokeBoth(this.onSuccess, this.onProgress);
                return;
            default:
                RuntimeCallbackDispatcher.dispatch(this.onSuccess, this.onProgress);
                return;
        }
    }
}
