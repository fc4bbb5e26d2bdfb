/*
 * Wraps six factory calls on one bridge object as a no-argument Kotlin function, so the object to
 * build can be chosen now and created later, when invoke runs. The kind given at construction
 * picks the factory, and the bridge field is read at call time.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.source.AppleMusicDirectBridge;
import com.jalleria.hyperlyricsenhanced.root.source.AppleMusicDirectBridge$binder$1;
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource;

import kotlin.jvm.functions.Function0;

public final class BridgeAccessor implements Function0 {
    /**
     * Read on each invoke rather than captured at construction, so it must be assigned before the
     * first call.
     */
    public AppleMusicDirectBridge bridge;
    public final int kind;

    public BridgeAccessor(int accessorIndex) {
        this.kind = accessorIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppleMusicDirectBridge bridge = this.bridge;
        // Kinds 0 to 4 select the bridge's connection, callback, handler, executor and binder
        // factories. Any other value, including negative ones, falls to the source factory.
        switch (this.kind) {
            case 0:
                return AppleMusicDirectBridge.createConnection(bridge);
            case 1:
                return AppleMusicDirectBridge.createCallback(bridge);
            case 2:
                return AppleMusicDirectBridge.createHandler(bridge);
            case 3:
                return AppleMusicDirectBridge.createExecutor(bridge);
            case 4:
                return AppleMusicDirectBridge$binder$1.createBinder(bridge);
            default:
                return LyriconSource.createSource(bridge);
        }
    }
}
