/*
 * Holds the eight arguments of LyriconSourceOnlineTranslationKt.publishOnlineTranslation in public
 * fields, so the call can be passed anywhere a Runnable is accepted.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.lyric.model.Song;
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource;
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSourceOnlineTranslationKt;
import com.jalleria.hyperlyricsenhanced.root.source.OnlineSourceSwitchRequest;
import com.jalleria.hyperlyricsenhanced.root.source.OnlineTranslationSelection;
import com.jalleria.hyperlyricsenhanced.root.source.OnlineTranslationTarget;

public final class OnlineTranslationPublishTask implements Runnable {
    public LyriconSource caller;
    public OnlineSourceSwitchRequest request;
    public int generation;
    public LyriconSource.OnlineTranslationPublicationStage stage;
    public long timestamp;
    public Song song;
    public OnlineTranslationSelection selection;
    public OnlineTranslationTarget target;

    @Override // java.lang.Runnable
    public final void run() {
        // The fields are read when run executes, not when the task is built. All of them must be
        // set first, and later changes are seen.
        LyriconSourceOnlineTranslationKt.publishOnlineTranslation(caller, request, generation, stage, timestamp, song, selection, target);
    }
}
