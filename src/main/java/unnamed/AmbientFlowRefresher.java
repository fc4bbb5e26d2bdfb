/*
 * Packs the seven arguments of one IslandExpandedAmbientFlowThemeKt.applyAmbientFlow call into
 * public fields, so that the call can be deferred and later run as a Runnable once the caller has
 * filled them in.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.jalleria.hyperlyricsenhanced.root.mediacard.island.BinderState;
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.IslandExpandedAmbientFlowThemeKt;
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.IslandExpandedMediaAmbientFlowHooker;
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.NativeApi;

public final class AmbientFlowRefresher implements Runnable {
    public IslandExpandedMediaAmbientFlowHooker hooker;
    public Object payload;
    public BinderState binderState;
    public int mode;
    public Bitmap cover;
    public View view;
    public NativeApi api;

    @Override
    public void run() {
        // Passes the fields in declaration order, and any field never assigned arrives as its
        // default null or zero.
        IslandExpandedAmbientFlowThemeKt.applyAmbientFlow(hooker, payload, binderState, mode, cover, view, api);
    }
}
