/*
 * A Runnable that passes its three fields, filled in before it runs, to
 * BaseIslandRenderer.applyChanges on the thread that runs it.
 */
package unnamed;

import android.view.ViewGroup;

import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer;

import java.util.List;

public final class IslandRenderTask implements Runnable {
    public List changes;
    public ViewGroup uiContainer;
    public boolean isSmallWindow;

    @Override
    public final void run() {
        BaseIslandRenderer.applyChanges(this.changes, this.uiContainer, this.isSmallWindow);
    }
}
