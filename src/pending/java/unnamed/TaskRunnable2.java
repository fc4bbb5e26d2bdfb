/*
 * A single Runnable whose kind selects the work, with arguments in arg0 to arg4 that each branch
 * casts to fixed types. Kind 0 applies an island slot layout, and kind 2 rechecks a status bar
 * space attach. Any other kind runs a block and reports its outcome.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Trace;
import android.view.ViewGroup;

import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotRuntimeConfig;
import com.jalleria.hyperlyricsenhanced.root.island.IslandStatusBarSpaceMonitor;
import com.jalleria.hyperlyricsenhanced.root.island.IslandStatusBarSpaceMonitor$attach$attachListener$1;
import com.jalleria.hyperlyricsenhanced.root.island.IslandStatusBarSpaceMonitor$attach$settleCheck$1;
import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskRunnable2 implements Runnable {
    /**
     * Fixed at construction. The argument fields are set afterwards and must match the casts of
     * the chosen branch, or run throws ClassCastException.
     */
    public final int kind;
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BaseIslandRenderer.applySlotLayout((ViewGroup) arg0, (String) arg1, (SharedPreferences) arg2, (IslandSlotRuntimeConfig) arg3, (List) arg4);
                break;
            case 2:
                IslandStatusBarSpaceMonitor.recheckAttach((WeakReference) arg0, (WeakReference) arg1, (SpaceChangeHandler) arg2, (IslandStatusBarSpaceMonitor$attach$settleCheck$1) arg3, (IslandStatusBarSpaceMonitor$attach$attachListener$1) arg4);
                break;
            default:
                // Runs the block inside an optional trace section and reports the outcome to both receivers.
                String sectionName = (String) arg1;
                Function0 block = (Function0) arg2;
                ResultSink sink = (ResultSink) arg3;
                FutureBridge bridge = (FutureBridge) arg4;
                // Read once, so beginSection and endSection stay paired.
                boolean tracing = GeneralUtils2.isTraceEnabled();
                try {
                    if (tracing) {
                        // Android rejects trace section names longer than 127 characters, so the
                        // name is truncated first.
                        Trace.beginSection(SwitchItem.truncateTo127(sectionName));
                    }
                    try {
                        block.invoke();
                        // On success, ModuleCatalog.SCALE_FIT goes to the sink and completes the
                        // bridge.
                        ModuleCatalogResult success = ModuleCatalog.SCALE_FIT;
                        sink.accept(success);
                        bridge.complete(success);
                    } catch (Throwable th) {
                        FailureResult failure = new FailureResult();
                        failure.cause = th;
                        // Publishes cause before the result reaches the sink.
                        VarHandle.storeStoreFence();
                        sink.accept(failure);
                        bridge.fail(th);
                    }
                    Unit unit = Unit.INSTANCE;
                    break;
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
        }
    }

    public TaskRunnable2(int i) {
        this.kind = i;
    }
}
