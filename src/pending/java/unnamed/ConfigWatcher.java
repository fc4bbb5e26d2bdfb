/*
 * Forwards Android configuration, memory and window focus callbacks to its ConfigHost owner. Low
 * memory and every trim level are handled alike: both clear the host's cache map and call its
 * memory trimmer. Focus changes are written into the host's focus state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ConfigWatcher implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public ConfigHost owner;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        this.owner.handleConfiguration(newConfig);
    }

    @Override
    public void onLowMemory() {
        ConfigHost host = this.owner;
        host.cacheHolder.cache.clear();
        host.memoryTrimmer.trim();
    }

    @Override
    public void onTrimMemory(int level) {
        ConfigHost host = this.owner;
        host.cacheHolder.cache.clear();
        host.memoryTrimmer.trim();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        this.owner.focusState.state.setValue(hasFocus);
    }
}
