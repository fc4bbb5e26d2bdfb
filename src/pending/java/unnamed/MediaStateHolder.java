package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;

/**
 * Holds the single playback state. Every update rebuilds it with copy inside a compare-and-set
 * loop, so a change made by another thread between the read and the write causes a retry rather
 * than being lost.
 */
public final class MediaStateHolder {
    public static final CacheStore stateFlow = PendingValues.wrap(
            new PlaybackState2(
                    "等待播放...",
                    "HyperLyrics Enhanced",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    false,
                    100L,
                    false,
                    "",
                    Color.BLACK,
                    Color.BLACK,
                    null,
                    null,
                    null,
                    0,
                    false,
                    false,
                    new PlaybackTiming(0, 0, false)
            )
    );

    public static final CacheFlow readOnlyState = AppHelpers2.wrapDeferred(stateFlow);

    public static final BufferOps events = BufferFactory.create(1, 5, null);
    public static final BufferOps eventFlow = events;

    /**
     * While playing, the position is extrapolated from the last report at normal speed. A report
     * of 10000 ms made two seconds ago gives 12000. Paused states return the stored position. The
     * elapsed time passes through a float, which is exact only up to 2^24 ms.
     */
    public static long getPlaybackPosition(PlaybackState2 state) {
        PlaybackTiming timing = state.timing;
        if (!timing.playing) {
            return timing.position;
        }
        long elapsed = SystemClock.elapsedRealtime() - timing.timestamp;
        return timing.position + (long) (elapsed * 1.0f);
    }

    public static PlaybackState2 getCurrentState() {
        return (PlaybackState2) stateFlow.getValue();
    }

    public static void updatePlaybackPosition(long position, boolean isPlaying) {
        // The timestamp uses elapsedRealtime, matching getPlaybackPosition, so wall-clock changes
        // do not skew the position.
        PlaybackTiming timing = new PlaybackTiming(position, SystemClock.elapsedRealtime(), isPlaying);
        CacheStore currentStateFlow = stateFlow;
        Object currentValue;
        PlaybackState2 newState;

        do {
            currentValue = currentStateFlow.getValue();
            PlaybackState2 currentState = (PlaybackState2) currentValue;
            // The copy is built from the value read in this pass, so a retry starts from the
            // newest state.
            newState = PlaybackState2.copy(
                    currentState,
                    null, null, null, null, null, null, null, null, null,
                    false, 0L, isPlaying, null, 0, 0,
                    null, null, null, 0, false, false, timing,
                    2095103
            );
        } while (!currentStateFlow.compareAndSet(currentValue, newState));
    }

    public static void updateCovers(Bitmap icon, Bitmap cover, Bitmap avatar) {
        CacheStore currentStateFlow = stateFlow;
        Object currentValue;
        PlaybackState2 newState;

        do {
            currentValue = currentStateFlow.getValue();
            PlaybackState2 currentState = (PlaybackState2) currentValue;
            // A null cover or avatar keeps the bitmap already stored. The icon is passed as given.
            newState = PlaybackState2.copy(
                    currentState,
                    null, null, null, null, null, null, null, null, null,
                    false, 0L, false, null, 0, 0,
                    icon,
                    cover == null ? currentState.coverBitmap : cover,
                    avatar == null ? currentState.avatarBitmap : avatar,
                    0, false, false, null,
                    3964927
            );
        } while (!currentStateFlow.compareAndSet(currentValue, newState));
    }

    public static void setPlaybackActive(boolean active) {
        CacheStore currentStateFlow = stateFlow;
        Object currentValue;
        PlaybackState2 newState;

        do {
            currentValue = currentStateFlow.getValue();
            newState = PlaybackState2.copy(
                    (PlaybackState2) currentValue,
                    null, null, null, null, null, null, null, null, null,
                    false, 0L, false, null, 0, 0,
                    null, null, null, 0, active, false, null,
                    3670015
            );
        } while (!currentStateFlow.compareAndSet(currentValue, newState));
    }

    public static void setLoading(boolean loading) {
        CacheStore currentStateFlow = stateFlow;
        Object currentValue;
        PlaybackState2 newState;

        do {
            currentValue = currentStateFlow.getValue();
            newState = PlaybackState2.copy(
                    (PlaybackState2) currentValue,
                    null, null, null, null, null, null, null, null, null,
                    false, 0L, false, null, 0, 0,
                    null, null, null, 0, false, loading, null,
                    3145727
            );
        } while (!currentStateFlow.compareAndSet(currentValue, newState));
    }

    // Null optional texts and a non-positive duration keep the values already stored.
    public static void updateTrackInfo(String mainTitle, String secondaryTitle, String artist, String album,
                                       long durationMs, boolean isPlaying, String playerTypeBitrateOrNull,
                                       boolean isBuffering, String newNotPlaying, String newTrackTitle, String newTrackSubtitle) {
        // mainTitle, secondaryTitle and album must be non-null. artist is not checked.
        GeneralUtils.requireAllNonNull(mainTitle, secondaryTitle, album);
        CacheStore currentStateFlow = stateFlow;
        Object currentValue;
        PlaybackState2 newState;

        do {
            currentValue = currentStateFlow.getValue();
            PlaybackState2 currentState = (PlaybackState2) currentValue;
            long currentDuration = durationMs > 0L ? durationMs : currentState.duration;

            newState = PlaybackState2.copy(
                    currentState,
                    null,
                    mainTitle,
                    null,
                    secondaryTitle,
                    artist,
                    album,
                    newNotPlaying == null ? currentState.title : newNotPlaying,
                    newTrackTitle == null ? currentState.subtitle : newTrackTitle,
                    newTrackSubtitle == null ? currentState.albumTitle : newTrackSubtitle,
                    isBuffering,
                    currentDuration,
                    isPlaying,
                    playerTypeBitrateOrNull,
                    0, 0,
                    null, null, null, 0, false, false, null,
                    4186117
            );
        } while (!currentStateFlow.compareAndSet(currentValue, newState));
    }

    public static void setStatusMessage(String message) {
        // Single spaces pass the non-null check. The message goes into the player type or bitrate
        // slot, and a duration of 0 keeps the stored duration.
        updateTrackInfo(" ", " ", " ", " ", 0L, false, message, false, null, null, null);
    }

    /**
     * 清除聚合播放信息
     */
    public static void clearInfo() {
        CacheStore currentStateFlow = stateFlow;
        Object currentValue;
        PlaybackState2 newState;

        do {
            currentValue = currentStateFlow.getValue();
            // Empty strings replace the three text fields that updateTrackInfo fills as title,
            // subtitle and album title.
            newState = PlaybackState2.copy(
                    (PlaybackState2) currentValue,
                    null, null, null, null, null, null, "", "", "",
                    false, 0L, false, null, 0, 0,
                    null, null, null, 0, false, false, null,
                    4193855
            );
        } while (!currentStateFlow.compareAndSet(currentValue, newState));
    }
}
