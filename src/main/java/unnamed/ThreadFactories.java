/*
 * Creates background threads for several components, and kind decides which component's recipe
 * newThread follows. Kinds 0, 1, 3, 4, 5 and 7 delegate to a static factory on the owning class.
 * Kinds 2 and 6 build named daemon threads inline. Every other kind uses
 * NotificationMediaBackgroundController's createThread.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.ClassicAodFocusNotificationRecovery;
import com.jalleria.hyperlyricsenhanced.root.island.IslandMusicWaveColorHooker;
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.IslandExpandedMediaAmbientFlowHooker;
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.background.IslandExpandedMediaBackgroundController;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaAmbientFlowInternalsKt;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.background.NotificationMediaBackgroundController;

import java.util.concurrent.ThreadFactory;

import org.luckypray.dexkit.DexKitCacheBridge;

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
                final Thread thread = new Thread(runnable, "HyperLyrics-MediaArtwork");
                // As a daemon thread it does not keep the process alive once all non-daemon
                // threads have finished.
                thread.setDaemon(true);
                return thread;
            }
            case 5: {
                return IslandMusicWaveColorHooker.createThread(runnable);
            }
            case 4: {
                return IslandExpandedMediaBackgroundController.createThread(runnable);
            }
            case 3: {
                return IslandExpandedMediaAmbientFlowHooker.createThread(runnable);
            }
            case 2: {
                final Thread thread2 = new Thread(runnable, "HLE-lyric-width");
                thread2.setDaemon(true);
                // Priority 1 equals Thread.MIN_PRIORITY, the lowest Java thread priority.
                thread2.setPriority(1);
                return thread2;
            }
            case 1: {
                // The DexKit cache bridge builds this thread through its a method.
                return DexKitCacheBridge.a(runnable);
            }
            case 0: {
                return ClassicAodFocusNotificationRecovery.createThread(runnable);
            }
            default: {
                return NotificationMediaBackgroundController.createThread(runnable);
            }
        }
    }
}
