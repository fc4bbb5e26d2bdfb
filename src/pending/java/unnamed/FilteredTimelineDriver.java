package unnamed;

import com.jalleria.hyperlyricsenhanced.lyric.model.Song;
import com.jalleria.hyperlyricsenhanced.root.timeline.LocalTimelineDriver;

/**
 * Forwards events to driver only while filter accepts sourceKey. The filter runs again on every
 * call, so a change in its answer applies from the next event.
 */
public final class FilteredTimelineDriver implements bs1 {
    public boolean forwardPosition;
    public Object sourceKey;
    public Object filter;
    public Object driver;

    @Override // unnamed.bs1
    public Boolean currentPlaybackState() {
        if (((Boolean) ((ez) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            return ((LocalTimelineDriver) this.driver).currentPlaybackState();
        }
        return null;
    }

    @Override // unnamed.bs1
    public void onLyricLine(Object line) {
        if (((Boolean) ((ez) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onLyricLine(line);
        }
    }

    /**
     * Metadata and playback-state events are always dropped here.
     */
    @Override // unnamed.bs1
    public void onMetadata(String title, String artist, String album, String coverUrl) {
    }

    @Override // unnamed.bs1
    public void onOnlineTranslationMatched(Object song) {
        ez filter = (ez) this.filter;
        String key = (String) this.sourceKey;
        // song is passed on only when it is a Song; any other object becomes null. The flag is
        // true here but false in onSongChanged.
        if (((Boolean) filter.invoke(key)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onTimelineContent(new wt3(key, null, song instanceof Song ? (Song) song : null, 0L, true, 184));
        }
    }

    @Override // unnamed.bs1
    public void onOnlineTranslationUnavailable(Object info) {
        if (((Boolean) ((ez) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onOnlineTranslationUnavailable(info);
        }
    }

    @Override // unnamed.bs1
    public void onPlainText(String text) {
        if (((Boolean) ((ez) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onPlainText(text);
        }
    }

    @Override // unnamed.bs1
    public void onPlaybackStateChanged(boolean isPlaying) {
    }

    @Override // unnamed.bs1
    public void onPositionChanged(long positionMs) {
        // Position and seek also need forwardPosition. When it is false, the short-circuit means
        // filter is never called.
        if (this.forwardPosition && ((Boolean) ((ez) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onPositionChanged(positionMs);
        }
    }

    @Override // unnamed.bs1
    public void onSeekTo(long positionMs) {
        if (this.forwardPosition && ((Boolean) ((ez) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onSeekTo(positionMs);
        }
    }

    @Override // unnamed.bs1
    public void onSongChanged(Object metadata) {
        ez filter = (ez) this.filter;
        String key = (String) this.sourceKey;
        if (((Boolean) filter.invoke(key)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onTimelineContent(new wt3(key, null, metadata instanceof Song ? (Song) metadata : null, 0L, false, 248));
        }
    }

    @Override // unnamed.bs1
    public void onSourcePlaybackHint(boolean isPlaying, String sourceOwner) {
        if (((Boolean) ((ez) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onSourcePlaybackHint(isPlaying, sourceOwner);
        }
    }

    @Override // unnamed.bs1
    public void onStop() {
        // Unlike the other methods, the cast to LocalTimelineDriver runs before the filter check.
        bs1 target = (LocalTimelineDriver) this.driver;
        if (((Boolean) ((ez) this.filter).invoke((String) this.sourceKey)).booleanValue()) {
            target.onStop();
        }
    }

    @Override // unnamed.bs1
    public void onTimelineContent(wt3 content) {
        ez filter = (ez) this.filter;
        String key = (String) this.sourceKey;
        // Incoming content goes through wt3.a with this key before it is forwarded.
        if (((Boolean) filter.invoke(key)).booleanValue()) {
            ((LocalTimelineDriver) this.driver).onTimelineContent(wt3.a(content, key, null, 254));
        }
    }
}
