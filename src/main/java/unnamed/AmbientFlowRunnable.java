/*
 * Bundles everything needed to apply one ambient-flow theming result (a hooker, a target, a
 * BinderState, a flag, a payload and a NativeApi) so the work can run later as a Runnable. run
 * passes these fields unchanged to one of three IslandExpandedAmbientFlowThemeKt apply methods.
 * The final kind chooses the method and therefore the type that payload is cast to.
 */
package unnamed;

import android.graphics.Bitmap;

import com.jalleria.hyperlyricsenhanced.root.mediacard.MediaAmbientFlowPalette;
import com.jalleria.hyperlyricsenhanced.root.mediacard.background.MediaFlowArtwork;
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.BinderState;
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.IslandExpandedAmbientFlowThemeKt;
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.IslandExpandedMediaAmbientFlowHooker;
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.NativeApi;

public final class AmbientFlowRunnable implements Runnable {
    public Object target;
    public int flag;
    public BinderState binderState;
    public IslandExpandedMediaAmbientFlowHooker hooker;
    /**
     * The payload's runtime type must match kind: a Bitmap for 0, a MediaFlowArtwork for 1, and a
     * MediaAmbientFlowPalette for every other value. A mismatch makes run throw
     * ClassCastException.
     */
    public Object payload;
    public final int kind;
    public NativeApi nativeApi;

    public AmbientFlowRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                IslandExpandedAmbientFlowThemeKt.applyBitmap(
                        this.hooker,
                        this.target,
                        this.binderState,
                        this.flag,
                        (Bitmap) this.payload,
                        this.nativeApi
                );
                return;
            }
            case 1: {
                IslandExpandedAmbientFlowThemeKt.applyArtwork(
                        this.hooker,
                        this.target,
                        this.binderState,
                        this.flag,
                        (MediaFlowArtwork) this.payload,
                        this.nativeApi
                );
                return;
            }
            // Every kind other than 0 and 1 ends up here, so a value such as 2 or -1 applies a
            // palette.
            default: {
                IslandExpandedAmbientFlowThemeKt.applyPalette(
                        this.hooker,
                        this.target,
                        this.binderState,
                        this.flag,
                        (MediaAmbientFlowPalette) this.payload,
                        this.nativeApi
                );
            }
        }
    }
}
