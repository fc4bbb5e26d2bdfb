package unnamed;

import com.jalleria.hyperlyricsenhanced.service.LiveLyricService;

import java.util.Set;

import kotlin.Lazy;

/**
 * Plain holder for the lyric service and its lazily resolved helpers.
 */
public final class LiveLyricState {
    public LiveLyricService liveLyricService;
    public Lazy lazyFirst;
    public EmptyMarker2 firstHolder;
    public EmptyMarker2 secondHolder;
    public Lazy lazySecond;
    public LyricTextUtils thirdHolder;
    public Lazy lazyThird;

    /** Hands the stored player whitelist on to the one that the live lyric notifications read. */
    public static void updateWhitelist(Set<String> whitelist) {
        PlayerWhitelist.Companion.getInstance().getPackages().setValue(whitelist);
    }
}
