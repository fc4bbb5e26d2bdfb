/*
 * Runnable that applies one of three static operations to a ViewGroup, chosen by the type fixed at
 * construction. Type 0 refreshes the container through BaseIslandRenderer, 1 resets it there, and
 * any other type hooks it through IslandTextHookerSupport.
 */
package unnamed;

import android.view.ViewGroup;

import com.jalleria.hyperlyricsenhanced.root.island.IslandTextHookerSupport;
import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer;

public final class ViewGroupRunnable implements Runnable {
    public final int type;
    /**
     * Read when run executes, so it must be assigned before the runnable is posted or run.
     */
    public ViewGroup container;

    @Override
    public final void run() {
        int type = this.type;
        ViewGroup container = this.container;
        switch (type) {
            case 0:
                BaseIslandRenderer.refreshContainer(container);
                return;
            case 1:
                BaseIslandRenderer.resetContainer(container);
                return;
            default:
                IslandTextHookerSupport.hookContainer(container);
                return;
        }
    }

    public ViewGroupRunnable(int type) {
        this.type = type;
    }
}
