/*
 * Keeps the current playback state as one immutable PlaybackState2 in a shared MutableStateFlow
 * and lets callers on any thread change parts of it. Each setter reads the current value and
 * builds a copy through PlaybackState2.copy, passing only its own new values. It retries
 * compareAndSet until no other write has slipped in, so concurrent setters do not wipe out each
 * other's fields. Readers use readOnlyState or getCurrentState, and getPlaybackPosition
 * extrapolates from the timing that updatePlaybackPosition stores. setCovers turns one artwork
 * bitmap into a rounded cover and a circular cover before storing them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Color;
import android.os.SystemClock;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MediaStateHolder {
    // The state before any player reports; the live lyric service shows it again on a refresh.
    public static final PlaybackState2 initialState =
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
            );

    /**
     * Starts at initialState, and every setter below writes to it only through compareAndSet.
     */
    public static final MutableStateFlow<PlaybackState2> stateFlow = StateFlowKt.MutableStateFlow(initialState);

    /**
     * A read-only view of stateFlow, so collectors cannot set the state directly.
     */
    public static final StateFlow<PlaybackState2> readOnlyState = FlowKt.asStateFlow(stateFlow);

    /**
     * Replays the last event to new collectors and buffers five more. When the buffer is full,
     * emit suspends rather than dropping events. eventFlow is the same object under a second name.
     */
    public static final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(1, 5, BufferOverflow.SUSPEND);
    public static final MutableSharedFlow eventFlow = events;

    /**
     * Returns the stored position when paused, and when playing adds the time passed since the
     * timing was stamped. Example: position 10000 stamped at 5000 and read at 8000 gives 13000.
     */
    public static long getPlaybackPosition(PlaybackState2 state) {
        PlaybackTiming timing = state.timing;
        if (!timing.playing) {
            return timing.position;
        }
        // Uses elapsedRealtime, the same clock updatePlaybackPosition stamps with, so changes to
        // the wall clock do not affect the difference.
        long elapsed = SystemClock.elapsedRealtime() - timing.timestamp;
        return timing.position + (long) (elapsed * 1.0f);
    }

    /**
     * The returned value can be replaced at any moment by a concurrent setter.
     */
    public static PlaybackState2 getCurrentState() {
        return (PlaybackState2) stateFlow.getValue();
    }

    public static void updatePlaybackPosition(long position, boolean isPlaying) {
        // The timing is stamped once, before the loop, so a retried compareAndSet keeps the same
        // timestamp.
        PlaybackTiming timing = new PlaybackTiming(position, SystemClock.elapsedRealtime(), isPlaying);
        MutableStateFlow currentStateFlow = stateFlow;
        Object currentValue;
        PlaybackState2 newState;

        // Retries when another thread replaced the state between getValue and compareAndSet. Each
        // pass rebuilds the copy from the fresh value, so that other writer's fields survive.
        do {
            currentValue = currentStateFlow.getValue();
            PlaybackState2 currentState = (PlaybackState2) currentValue;
            newState = PlaybackState2.copy(
                    currentState,
                    null, null, null, null, null, null, null, null, null,
                    false, 0L, isPlaying, null, 0, 0,
                    null, null, null, 0, false, false, timing,
                    2095103
            );
        } while (!currentStateFlow.compareAndSet(currentValue, newState));
    }

    /**
     * A null cover or avatar falls back to the stored roundAlbumBitmap or circleAlbumBitmap before
     * the copy. icon gets no such fallback.
     */
    public static void updateCovers(Bitmap icon, Bitmap cover, Bitmap avatar) {
        MutableStateFlow currentStateFlow = stateFlow;
        Object currentValue;
        PlaybackState2 newState;

        do {
            currentValue = currentStateFlow.getValue();
            PlaybackState2 currentState = (PlaybackState2) currentValue;
            newState = PlaybackState2.copy(
                    currentState,
                    null, null, null, null, null, null, null, null, null,
                    false, 0L, false, null, 0, 0,
                    icon,
                    cover == null ? currentState.roundAlbumBitmap : cover,
                    avatar == null ? currentState.circleAlbumBitmap : avatar,
                    0, false, false, null,
                    3964927
            );
        } while (!currentStateFlow.compareAndSet(currentValue, newState));
    }

    public static void setPlaybackActive(boolean active) {
        MutableStateFlow currentStateFlow = stateFlow;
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

    /** Whether the island is expanded, as the playback update handler last set it. */
    public static volatile boolean expanded;

    public static void setExpanded(boolean value) {
        expanded = value;
    }

    /**
     * Same retry loop. packageName takes the argument position in copy that updateTrackInfo fills
     * from playerTypeBitrateOrNull.
     */
    public static void setPackageName(String packageName) {
        MutableStateFlow currentStateFlow = stateFlow;
        Object currentValue;
        PlaybackState2 newState;

        do {
            currentValue = currentStateFlow.getValue();
            newState = PlaybackState2.copy(
                    (PlaybackState2) currentValue,
                    null, null, null, null, null, null, null, null, null,
                    false, 0L, false, packageName, 0, 0,
                    null, null, null, 0, false, false, null,
                    4190207
            );
        } while (!currentStateFlow.compareAndSet(currentValue, newState));
    }

    public static void setLoading(boolean loading) {
        MutableStateFlow currentStateFlow = stateFlow;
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
        // Called once before the loop, not on each retry.
        GeneralUtils.requireAllNonNull(mainTitle, secondaryTitle, album);
        MutableStateFlow currentStateFlow = stateFlow;
        Object currentValue;
        PlaybackState2 newState;

        do {
            currentValue = currentStateFlow.getValue();
            PlaybackState2 currentState = (PlaybackState2) currentValue;
            // Example: durationMs 0 with a stored 215000 keeps 215000, while durationMs 180000
            // replaces it.
            long currentDuration = durationMs > 0L ? durationMs : currentState.durationMs;

            // newNotPlaying falls back to the stored songTitle, newTrackTitle to songArtist, and
            // newTrackSubtitle to songAlbum.
            newState = PlaybackState2.copy(
                    currentState,
                    null,
                    mainTitle,
                    null,
                    secondaryTitle,
                    artist,
                    album,
                    newNotPlaying == null ? currentState.songTitle : newNotPlaying,
                    newTrackTitle == null ? currentState.songArtist : newTrackTitle,
                    newTrackSubtitle == null ? currentState.songAlbum : newTrackSubtitle,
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

    /**
     * Shows message in the playerTypeBitrateOrNull slot with single-space titles. Duration 0 keeps
     * the stored duration, and the null texts keep the stored song title, artist and album.
     */
    public static void setStatusMessage(String message) {
        updateTrackInfo(" ", " ", " ", " ", 0L, false, message, false, null, null, null);
    }

    /**
     * 清除聚合播放信息
     */
    public static void clearInfo() {
        MutableStateFlow currentStateFlow = stateFlow;
        Object currentValue;
        PlaybackState2 newState;

        do {
            currentValue = currentStateFlow.getValue();
            // Writes empty strings in the three positions updateInfo fills, with the same final
            // copy argument as updateInfo.
            newState = PlaybackState2.copy(
                    (PlaybackState2) currentValue,
                    null, null, null, null, null, null, "", "", "",
                    false, 0L, false, null, 0, 0,
                    null, null, null, 0, false, false, null,
                    4193855
            );
        } while (!currentStateFlow.compareAndSet(currentValue, newState));
    }

    public static void clearCovers() {
        MutableStateFlow currentStateFlow = stateFlow;
        Object currentValue;
        PlaybackState2 newState;

        do {
            currentValue = currentStateFlow.getValue();
            // Passes null bitmaps with the same final copy argument as updateCovers, but without
            // the fallback to the stored round and circle bitmaps.
            newState = PlaybackState2.copy(
                    (PlaybackState2) currentValue,
                    null, null, null, null, null, null, null, null, null,
                    false, 0L, false, null, 0, 0,
                    null, null, null, 0, false, false, null,
                    3964927
            );
        } while (!currentStateFlow.compareAndSet(currentValue, newState));
    }

    /**
     * Stores art found after the track was published, with the rounded and circular 128 px covers
     * cut from its centre square.
     */
    public static void setCovers(Bitmap art) {
        // maskedCover never returns null, so the keep-stored fallback in updateCovers does not
        // apply here. A null art fails at getWidth inside maskedCover.
        updateCovers(art, maskedCover(art, false), maskedCover(art, true));
    }

    /**
     * Crops the largest centred square and scales it into a new 128 by 128 bitmap. Example: 300 by
     * 200 art gives size 200, x 50 and y 0, so the source rectangle is (50, 0, 250, 200).
     */
    private static Bitmap maskedCover(Bitmap art, boolean circle) {
        int size = Math.min(art.getWidth(), art.getHeight());
        int x = (art.getWidth() - size) / 2;
        int y = (art.getHeight() - size) / 2;
        Bitmap output = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // The mask is drawn first in the default opaque colour and only marks which pixels the art
        // may fill.
        Paint mask = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (circle) {
            canvas.drawCircle(64f, 64f, 64f, mask);
        } else {
            // A corner radius of 32 is a quarter of the 128 px side.
            canvas.drawRoundRect(new RectF(0f, 0f, 128f, 128f), 32f, 32f, mask);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        // SRC_IN keeps art pixels only where the mask already has alpha, so everything outside the
        // shape stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(art, new Rect(x, y, x + size, y + size), new Rect(0, 0, 128, 128), paint);
        return output;
    }

    // A null text keeps the one already stored.
    public static void updateInfo(String title, String artist, String album) {
        // Same retry loop. title, artist and album go to songTitle, songArtist and songAlbum.
        MutableStateFlow currentStateFlow = stateFlow;
        Object currentValue;
        PlaybackState2 newState;

        do {
            currentValue = currentStateFlow.getValue();
            PlaybackState2 currentState = (PlaybackState2) currentValue;
            newState = PlaybackState2.copy(
                    currentState,
                    null, null, null, null, null, null,
                    title == null ? currentState.songTitle : title,
                    artist == null ? currentState.songArtist : artist,
                    album == null ? currentState.songAlbum : album,
                    false, 0L, false, null, 0, 0,
                    null, null, null, 0, false, false, null,
                    4193855
            );
        } while (!currentStateFlow.compareAndSet(currentValue, newState));
    }
}
