package unnamed;

import android.content.Context;
import android.view.View;

import com.jalleria.hyperlyricsenhanced.root.mediacard.island.IslandExpandedAmbientFlowThemeKt;
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.IslandExpandedMediaAmbientFlowHooker;
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.NativeApi;

/**
 * One Runnable type serves several tasks. kind picks the task, and arg0 to arg4 must hold the
 * types each branch casts to, or run throws ClassCastException.
 */
// Kind 1, the expanded island card's ambient flow for a bind; kinds 0, 2 and the default are still
// in src/pending/java/unnamed/TaskRunnable2.java.
public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;

    @Override
    public final void run() {
        IslandExpandedAmbientFlowThemeKt.applyAmbientFlow((IslandExpandedMediaAmbientFlowHooker) arg0, arg1, (NativeApi) arg2, (View) arg3, (Context) arg4);
    }

    public TaskRunnable2(int i) {
        this.kind = i;
    }
}
