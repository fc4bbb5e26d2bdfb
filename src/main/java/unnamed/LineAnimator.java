package unnamed;

import android.graphics.Canvas;
import android.text.TextPaint;

/**
 * Moves one lyric line's highlight with the playback time: update sets the target for a time,
 * advance moves towards it by an elapsed time (ns), snapTo jumps to a time, draw paints the line.
 */
public interface LineAnimator {
    boolean advance(int width, long duration, FloatFlagState floatFlagState, LyricModel lyricModel);

    void snapTo(int width, long time, FloatFlagState floatFlagState, LyricModel lyricModel);

    void draw(Canvas canvas, LyricModel lyricModel, TextPaint textPaint, FloatFlagState floatFlagState, int width, int height);

    void update(LyricModel lyricModel, FloatFlagState floatFlagState, long time, int width, int height);

    boolean isFinished();

    boolean isRunning();

    boolean isStarted();
}
