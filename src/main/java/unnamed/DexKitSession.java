/*
 * Holds a DexKitBridge with its hook context and application; close releases the bridge and nulls
 * it, so a second close does nothing.
 */
package unnamed;

import android.app.Application;

import org.luckypray.dexkit.DexKitBridge;

public final class DexKitSession implements AutoCloseable
{
    public DexKitBridge bridge;
    public HookContext hookContext;
    public Application application;
    
    @Override
    public final void close() {
        final DexKitBridge bridge = this.bridge;
        if (bridge != null) {
            bridge.close();
        }
        this.bridge = null;
    }
}
