package unnamed;

import android.graphics.Canvas;
import android.text.TextPaint;

/**
 * How a lyric line moves inside its width, frame by frame (times in ns): prepare and restart start
 * it over, advance moves it on, draw paints it, and currentLayout gives its runs now.
 */
public interface LyricLineEffect {
    boolean advance(int width, long deltaNanos, FloatFlagState state, LyricModel model);

    void restart(int width, long deltaNanos, FloatFlagState state, LyricModel model);

    void draw(Canvas canvas, LyricModel model, TextPaint paint, FloatFlagState state, int width, int height);

    void prepare(LyricModel model, FloatFlagState state, long time, int width, int height);

    boolean isFinished();

    float measureWidth(LyricModel model, int width);

    boolean isRunning();

    boolean isMarquee();

    LineLayout currentLayout(LyricModel model, FloatFlagState state, int width);
}
