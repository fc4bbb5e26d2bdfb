/*
 * When run, passes its six public fields unchanged to BaseIslandRenderer.renderDeferred, so all
 * six must be set before the task is posted or run.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer;

import java.util.List;

public final class IslandRenderTask2 implements Runnable {
    public ViewGroup container;
    public boolean enabled;
    public List items;
    public long timestamp;
    public SharedPreferences prefs;
    public String key;

    @Override
    public final void run() {
        BaseIslandRenderer.renderDeferred(this.container, this.enabled, this.items, this.timestamp, this.prefs, this.key);
    }
}
