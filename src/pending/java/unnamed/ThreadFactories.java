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
            case 6: {
                // Daemon threads do not keep the process alive once only daemons remain.
                final Thread thread = new Thread(runnable, "HyperLyrics-MediaArtwork");
                thread.setDaemon(true);
                return thread;
            }
            case 5: {
                return IslandMusicWaveColorHooker.createThread(runnable);
            }
            case 3: {
                return IslandExpandedMediaAmbientFlowHooker.createThread(runnable);
            }
            case 2: {
                final Thread thread2 = new Thread(runnable, "HLE-lyric-width");
                thread2.setDaemon(true);
                // Priority 1 is Thread.MIN_PRIORITY, the lowest allowed.
                thread2.setPriority(1);
                return thread2;
            }
            case 1: {
                return DexKitCacheBridge.a(runnable);
            }
            // Kinds 0, 4 and the default are in src/main/java/unnamed/ThreadFactories.java.
        }
    }
}
