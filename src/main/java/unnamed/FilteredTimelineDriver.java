/*
 * Forwards LyricSourceSession callbacks to a LocalTimelineDriver, but only when the filter
 * function returns true for the stored source key. The filter runs again on each callback, so a
 * session can be switched on or off between calls without rebuilding it. Song changes and online
 * translation matches are turned into TimelineContent stamped with that key, and incoming
 * TimelineContent is re-stamped with it. Position and seek updates also need forwardPosition,
 * while metadata and playback-state changes are never passed on.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.lyric.model.Song;
import com.jalleria.hyperlyricsenhanced.root.timeline.LocalTimelineDriver;

import kotlin.jvm.functions.Function1;

public final class FilteredTimelineDriver implements LyricSourceSession {
    public boolean forwardPosition;
    /**
     * The fields are typed Object and cast back on every use; only the constructor gives them
     * their real types, so assigning anything else leads to a ClassCastException in the next
     * callback.
     */
    public Object sourceKey;
    public Object filter;
    public Object driver;

    public FilteredTimelineDriver(String sourceKey, LocalTimelineDriver driver, boolean forwardPosition, Function1 filter) {
        this.sourceKey = sourceKey;
        this.driver = driver;
        this.forwardPosition = forwardPosition;
        this.filter = filter;
    }

    @Override // unnamed.LyricSourceSession
    public Boolean currentPlaybackState() {
        // Returns null when the filter rejects the key, so callers can tell a filtered session
        // apart from the driver's own answer.
        if (((Boolean) ((Function1) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            return ((LocalTimelineDriver) this.driver).currentPlaybackState();
        }
        return null;
    }

    @Override // unnamed.LyricSourceSession
    public void onLyricLine(Object line) {
        if (((Boolean) ((Function1) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onLyricLine(line);
        }
    }

    /**
     * Empty: metadata is dropped whatever the filter says.
     */
    @Override // unnamed.LyricSourceSession
    public void onMetadata(String title, String artist, String album, String coverUrl) {
    }

    @Override // unnamed.LyricSourceSession
    public void onOnlineTranslationMatched(Object song) {
        Function1 filter = (Function1) this.filter;
        String key = (String) this.sourceKey;
        // Judging by the argument order of copy below, this builds content with this key, no
        // track, the song only when the argument is a Song (null otherwise), an empty fallback
        // title, revision 0 and onlineTranslationMatched set to true.
        if (((Boolean) filter.invoke(key)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onTimelineContent(new TimelineContent(key, null, song instanceof Song ? (Song) song : null, "", 0L, false, true, false));
        }
    }

    @Override // unnamed.LyricSourceSession
    public void onOnlineTranslationUnavailable(Object info) {
        if (((Boolean) ((Function1) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onOnlineTranslationUnavailable(info);
        }
    }

    @Override // unnamed.LyricSourceSession
    public void onPlainText(String text) {
        if (((Boolean) ((Function1) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onPlainText(text);
        }
    }

    @Override // unnamed.LyricSourceSession
    public void onPlaybackStateChanged(boolean isPlaying) {
    }

    @Override // unnamed.LyricSourceSession
    public void onPositionChanged(long positionMs) {
        // forwardPosition is tested first, so when it is false the filter is not invoked at all.
        if (this.forwardPosition && ((Boolean) ((Function1) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onPositionChanged(positionMs);
        }
    }

    @Override // unnamed.LyricSourceSession
    public void onSeekTo(long positionMs) {
        if (this.forwardPosition && ((Boolean) ((Function1) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onSeekTo(positionMs);
        }
    }

    @Override // unnamed.LyricSourceSession
    public void onSongChanged(Object metadata) {
        Function1 filter = (Function1) this.filter;
        String key = (String) this.sourceKey;
        // Same shape as the translation case but with onlineTranslationMatched false; a metadata
        // object that is not a Song yields content with a null song.
        if (((Boolean) filter.invoke(key)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onTimelineContent(new TimelineContent(key, null, metadata instanceof Song ? (Song) metadata : null, "", 0L, false, false, false));
        }
    }

    @Override // unnamed.LyricSourceSession
    public void onSourcePlaybackHint(boolean isPlaying, String sourceOwner) {
        if (((Boolean) ((Function1) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onSourcePlaybackHint(isPlaying, sourceOwner);
        }
    }

    @Override // unnamed.LyricSourceSession
    public void onStop() {
        // The driver is cast before the filter runs, so a wrong driver type fails even when the
        // filter would reject the key.
        LyricSourceSession target = (LocalTimelineDriver) this.driver;
        if (((Boolean) ((Function1) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            target.onStop();
        }
    }

    @Override // unnamed.LyricSourceSession
    public void onTimelineContent(TimelineContent content) {
        // Every field except the source key is copied unchanged, so the driver always sees this
        // session's key, whatever key the content carried.
        Function1 filter = (Function1) this.filter;
        String key = (String) this.sourceKey;
        // Incoming content is copied with this key before it is forwarded.
        if (((Boolean) filter.invoke(key)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onTimelineContent(content.copy(key, content.getTrack(), content.getSong(), content.getFallbackTitle(), content.getRevision(), content.getStrictIdentity(), content.getOnlineTranslationMatched(), content.getStreaming()));
        }
    }
}
