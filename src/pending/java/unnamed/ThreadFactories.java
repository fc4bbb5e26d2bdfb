package unnamed;

import com.jalleria.hyperlyricsenhanced.root.island.IslandMusicWaveColorHooker;
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.IslandExpandedMediaAmbientFlowHooker;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaAmbientFlowInternalsKt;

import java.util.concurrent.ThreadFactory;

import org.luckypray.dexkit.DexKitCacheBridge;

/**
 * kind picks which thread creator is used. Each number is fixed when the factory is constructed.
 */
public final class ThreadFactories implements ThreadFactory {
    public final int kind;

    public ThreadFactories(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        switch (this.kind) {
            case 7: {
                return NotificationMediaAmbientFlowInternalsKt.createThread(runnable);
            }
            case 5: {
                return IslandMusicWaveColorHooker.createThread(runnable);
            }
            case 3: {
                return IslandExpandedMediaAmbientFlowHooker.createThread(runnable);
            }
            case 1: {
                return DexKitCacheBridge.a(runnable);
            }
            // Kinds 0, 4 and the default are in src/main/java/unnamed/ThreadFactories.java.
        }
    }
}
