/*
 * Deferred rendering job for a view group: when run, it hands the target, a string value and the
 * preferences to BaseIslandRenderer. The fields are read only inside run, so they must be filled
 * in before it executes.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer;

public final class DelayedRenderTask implements Runnable {
    public final int kind;
    public ViewGroup target;
    public String value;
    public SharedPreferences preferences;

    public DelayedRenderTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        // Kind 0 renders through renderPrimary; every other kind goes through renderSecondary.
        switch (this.kind) {
            case 0:
                BaseIslandRenderer.renderPrimary(this.target, this.value, this.preferences);
                break;
            default:
                BaseIslandRenderer.renderSecondary(this.target, this.value, this.preferences);
                break;
        }
    }
}
