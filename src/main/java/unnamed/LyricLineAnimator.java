/*
 * Scrolls a single lyric line sideways as a marquee when the line is wider than its view. It keeps
 * its position in a shared FloatFlagState that draw reads back. restart and prepare reset the run
 * and choose the first phase. advance is then called each frame with the elapsed nanoseconds and
 * moves through waiting (start or loop delay), scrolling and finished, writing a negative x offset
 * into state.progress and setting state.active. A run ends in one of three ways: fixed-width mode
 * scrolls once to a clamp, stopAtEnd halts on the last loop with the line's end at the right edge,
 * or repeatCount counts whole cycles. draw lays the line out for the current progress and paints
 * it, plus a trailing copy one loopGap behind.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.animation.LinearInterpolator;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class LyricLineAnimator implements LyricLineEffect {
    /**
     * Maps the fraction of a cycle that has been scrolled to the fraction of the cycle's length
     * shown. A linear curve makes the progress equal the offset.
     */
    public LinearInterpolator interpolator;
    /**
     * The space between the end of one copy of the line and the start of the next. It is also part
     * of the cycle length, so a 400-wide line with a gap of 50 cycles every 450.
     */
    public float loopGap;
    /**
     * Scroll distance per millisecond. A 16 ms frame at speed 0.1 moves 1.6.
     */
    public float speed;
    /**
     * startDelay and loopDelay are in milliseconds and are multiplied by 1,000,000 into
     * nanoseconds when a wait begins.
     */
    public int startDelay;
    public int loopDelay;
    /**
     * A value of 0 finishes at restart. A negative value never ends by count. A positive n ends
     * after n whole cycles, or earlier at the line's end when stopAtEnd is set.
     */
    public int repeatCount;
    public boolean stopAtEnd;
    public boolean centerAligned;
    public boolean fadeEdges;
    public Function1 glyphDrawer;
    public PreferenceStore store;
    public float fixedWidth;
    public boolean fixedWidthEnabled;
    /**
     * The phase flags: restart, prepare, finish and the loop wrap all clear the other two, so at
     * most one of scrolling, waiting and finished is true afterwards.
     */
    public boolean scrolling;
    public boolean waiting;
    public boolean finished;
    public int loopIndex;
    /**
     * Nanoseconds left in the current start or loop wait.
     */
    public long delayRemaining;
    /**
     * Distance scrolled within the current cycle. It drops by one cycle length at each wrap, and
     * fixed-width mode clamps it.
     */
    public float scrollOffset;
    /**
     * Cached text baseline, valid for lastHeight. draw recomputes it only when the height changes.
     */
    public float baselineY;
    public int lastHeight;

    /**
     * Per-frame step. It returns true when a scrolling frame updated the state, including frames
     * that wrap or finish. It returns false when already finished, when the line fits, or while
     * waiting, including the frame where the wait ends, which only switches to scrolling without
     * moving.
     */
    @Override
    public final boolean advance(int width, long deltaNanos, FloatFlagState state, LyricModel model) {
        model.getClass();
        state.getClass();
        if (!this.finished) {
            float available = width;
            float totalWidth = layout(model, width).totalWidth;
            // A line that fits is finished at once at progress 0 unless fixed-width mode applies.
            // In that mode even a fitting line goes through the clamped scroll below.
            if (totalWidth <= available && !usesFixedWidth(width)) {
                state.progress = 0.0F;
                state.active = true;
                finish(state);
                return false;
            }
            if (this.waiting) {
                // Time past zero is dropped, not carried into the scroll. For example, with 5 ms
                // left and a 16 ms frame, scrolling starts from the same offset on the next frame.
                if ((this.delayRemaining -= deltaNanos) <= 0L) {
                    this.waiting = false;
                    this.scrolling = true;
                    return false;
                }
            } else if (this.scrolling) {
                float cycle = this.loopGap + totalWidth;
                // deltaNanos / 1E6 gives milliseconds. For example, 16,000,000 ns at speed 0.1
                // adds 1.6 to the offset.
                float step = deltaNanos / 1E06F * this.speed;
                this.scrollOffset += step;
                if (usesFixedWidth(width)) {
                    float overflow = totalWidth - available;
                    // Example with available 300 and fixedWidth 200: a 500-wide line gives
                    // overflow 200 and max 200, so it scrolls to -200 and finishes. A 250-wide
                    // line gives overflow -50 and max 50, so progress stays 0 while the offset
                    // runs to 50 before finishing.
                    float max = Math.max(overflow, (available - this.fixedWidth) / 2.0F);
                    state.progress = -Math.min(this.scrollOffset = Math.min(this.scrollOffset, max), RangesKt.coerceAtLeast(overflow, 0.0F));
                    if (this.scrollOffset >= max) {
                        finish(state);
                    }
                    return true;
                }
                int repeat = this.repeatCount;
                // True when the current cycle is the last counted one. For example, repeat 3 with
                // loopIndex 2.
                boolean lastLoop = repeat > 0 && this.loopIndex + 1 >= repeat;
                if (this.stopAtEnd && lastLoop) {
                    // With totalWidth 500 and available 300, scrolling stops at offset 200,
                    // leaving the line's end flush with the right edge.
                    float end = totalWidth - available;
                    if (this.scrollOffset >= end) {
                        this.scrollOffset = end;
                        state.progress = -end;
                        state.active = true;
                        finish(state);
                        return true;
                    }
                }
                float offset = this.scrollOffset;
                // Wrapping keeps the leftover distance. For example, an offset of 460 with a cycle
                // of 450 becomes 10, and loopIndex goes up by one.
                if (offset >= cycle) {
                    this.scrollOffset = offset - cycle;
                    int completed = ++this.loopIndex;
                    // A negative repeatCount never ends here, so the line keeps looping.
                    if (repeat >= 0 && completed >= repeat) {
                        state.progress = 0.0F;
                        state.active = true;
                        finish(state);
                        return true;
                    }
                    long delay = this.loopDelay;
                    // With no loop delay, scrolling continues straight away. Otherwise the loop
                    // delay is waited out, and the leftover offset stays in scrollOffset during
                    // the wait.
                    if (delay <= 0L) {
                        this.scrolling = true;
                        this.waiting = false;
                    } else {
                        this.delayRemaining = delay * 1000000L;
                        this.waiting = true;
                        this.scrolling = false;
                    }
                    // On the wrap frame the line is shown back at its start position with active
                    // false.
                    state.progress = 0.0F;
                    state.active = false;
                    return true;
                }
                // Example: cycle 450 and offset 90 give a fraction of 0.2. A linear interpolator
                // then sets progress to -90.
                float coerceIn = RangesKt.coerceIn(offset / cycle, 0.0F, 1.0F);
                state.progress = -this.interpolator.getInterpolation(coerceIn) * cycle;
                state.active = false;
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the offset, loop count, delay and state, then picks the first phase. It finishes when
     * repeatCount is 0, scrolls at once when startDelay is 0 or less, and otherwise waits
     * startDelay ms (1500 ms becomes 1,500,000,000 ns). Calling it mid-scroll jumps the line back
     * to its start.
     */
    @Override
    public final void restart(int width, long deltaNanos, FloatFlagState state, LyricModel model) {
        model.getClass();
        state.getClass();
        this.scrolling = false;
        this.waiting = false;
        this.finished = false;
        this.loopIndex = 0;
        this.scrollOffset = 0.0F;
        this.delayRemaining = 0L;
        state.reset();
        if (this.repeatCount == 0) {
            finish(state);
            return;
        }
        long delay = this.startDelay;
        if (delay <= 0L) {
            this.scrolling = true;
            this.waiting = false;
            return;
        }
        this.delayRemaining = delay * 1000000L;
        this.waiting = true;
        this.scrolling = false;
    }

    /**
     * Paints the line at the position stored in state.progress. The first copy is drawn with the
     * layout for that progress, and a trailing copy is drawn when an overflowing line's end has
     * scrolled into view.
     */
    @Override
    public final void draw(Canvas canvas, LyricModel model, TextPaint paint, FloatFlagState state, int width, int height) {
        canvas.getClass();
        model.getClass();
        paint.getClass();
        state.getClass();
        float available = width;
        LyricLineLayout d = layout(model, width);
        float totalWidth = d.totalWidth;
        float computeStart = d.computeStart(state.progress);
        LineLayout lineLayout = d.layout(state.progress);
        if (this.lastHeight != height) {
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float descent = fontMetrics.descent;
            float ascent = fontMetrics.ascent;
            // Centers the ascent-to-descent box vertically. For example, height 60, ascent -40 and
            // descent 10 give (60 - 50) / 2 + 40 = 45.
            this.baselineY = (height - (descent - ascent)) / 2.0F - ascent;
            this.lastHeight = height;
        }
        // The first copy is drawn only if some of it lies between 0 and the available width.
        if (computeStart < available && computeStart + totalWidth > 0.0F) {
            drawLine(canvas, model, paint, computeStart, lineLayout);
        }
        // The trailing copy appears only for an overflowing line outside fixed-width mode, which
        // never wraps.
        if (totalWidth > available && !usesFixedWidth(width)) {
            float end = computeStart + totalWidth;
            if (end < available) {
                float next = end + this.loopGap;
                // Example: available 300, totalWidth 500 and start -350 put the end at 150, so
                // with a gap of 50 the next copy begins at 200 and is drawn.
                if (next < available) {
                    // The following copy of the line starts one gap after the current one ends.
                    PreferenceStore store = this.store;
                    LineLayout nextLayout;
                    if (store != null) {
                        float fixedWidth = this.fixedWidth;
                        // The single run covers indices 0 to store.size(), with both float
                        // arguments set to 0.
                        List runs = CollectionsKt.listOf(new TextRun(0, store.size(), 0.0F, 0.0F));
                        nextLayout = new LineLayout(fixedWidth, runs, UiHelpers.shadowBoundaryFor(store, next, fixedWidth, runs));
                    } else {
                        // With no store, the trailing copy gets a null layout, and drawLine draws
                        // its whole text without runs.
                        nextLayout = null;
                    }
                    drawLine(canvas, model, paint, next, nextLayout);
                }
            }
        }
    }

    /**
     * Performs the same reset and phase choice as restart.
     */
    @Override
    public final void prepare(LyricModel model, FloatFlagState state, long time, int width, int height) {
        model.getClass();
        state.getClass();
        this.scrolling = false;
        this.waiting = false;
        this.finished = false;
        this.loopIndex = 0;
        this.scrollOffset = 0.0F;
        this.delayRemaining = 0L;
        state.reset();
        if (this.repeatCount == 0) {
            finish(state);
            return;
        }
        long delay = this.startDelay;
        if (delay <= 0L) {
            this.scrolling = true;
            this.waiting = false;
            return;
        }
        this.delayRemaining = delay * 1000000L;
        this.waiting = true;
        this.scrolling = false;
    }

    @Override
    public final boolean isFinished() {
        return this.finished;
    }

    @Override
    public final float measureWidth(LyricModel model, int width) {
        model.getClass();
        return layout(model, width).totalWidth;
    }

    @Override
    public final boolean isRunning() {
        // Returns true during a start or loop wait as well as while moving.
        return this.scrolling || this.waiting;
    }

    @Override
    public final boolean isMarquee() {
        return true;
    }

    @Override
    public final LineLayout currentLayout(LyricModel model, FloatFlagState state, int width) {
        model.getClass();
        state.getClass();
        return layout(model, width).layout(state.progress);
    }

    /**
     * Draws text[start, end) at canvasOffset on the cached baseline. With a seamFade, the segment
     * is clipped to one side of the seam and drawn at a scaled alpha.
     */
    public final void drawSegment(Canvas canvas, String text, int start, int end, float canvasOffset, TextPaint paint, Function1 glyphDrawer, SeamFade seamFade) {
        // An empty or reversed range draws nothing.
        if (end <= start) {
            return;
        }
        if (seamFade == null) {
            // Saving before and restoring in finally keeps the translation from leaking into later
            // drawing even if drawing throws.
            int save = canvas.save();
            canvas.translate(canvasOffset, 0.0F);
            try {
                if (glyphDrawer != null) {
                    // TextDrawer takes a String, so the segment is cut out with substring instead
                    // of being passed as indices.
                    TextDrawer.drawText(canvas, text.substring(start, end), 0.0F, this.baselineY, paint, glyphDrawer);
                } else {
                    canvas.drawText(text, start, end, 0.0F, this.baselineY, paint);
                }
            } finally {
                canvas.restoreToCount(save);
            }
            return;
        }
        int save2 = canvas.save();
        boolean majorityLeft = seamFade.majorityLeft;
        float seamLocalX = seamFade.seamLocalX;
        if (majorityLeft) {
            // The very large bounds leave the other three sides of the clip open. Only the seam
            // side limits what is drawn.
            canvas.clipRect(-100000.0F, -100000.0F, seamLocalX, 100000.0F);
        } else {
            canvas.clipRect(seamLocalX, -100000.0F, 100000.0F, 100000.0F);
        }
        int alpha = paint.getAlpha();
        // Example: a paint alpha of 200 and a seam alpha of 0.5 give 100. The result is clamped to
        // 0..255.
        paint.setAlpha(RangesKt.coerceIn((int) (alpha * seamFade.alpha), 0, 255));
        try {
            int save3 = canvas.save();
            canvas.translate(canvasOffset, 0.0F);
            try {
                if (glyphDrawer != null) {
                    TextDrawer.drawText(canvas, text.substring(start, end), 0.0F, this.baselineY, paint, glyphDrawer);
                } else {
                    canvas.drawText(text, start, end, 0.0F, this.baselineY, paint);
                }
            } finally {
                canvas.restoreToCount(save3);
            }
        } finally {
            // The original alpha and the clip are restored even when drawing fails, so the shared
            // paint comes back unchanged.
            paint.setAlpha(alpha);
            canvas.restoreToCount(save2);
        }
    }

    /**
     * Draws the model's text with its left edge at f. Without a layout the whole string is drawn
     * at once. With a layout, each run is shifted and drawn on its own, splitting out the shadow
     * range when it falls inside a run.
     */
    public final void drawLine(Canvas canvas, LyricModel model, TextPaint paint, float f, LineLayout lineLayout) {
        String text = model.getText();
        // An empty string draws nothing and leaves the canvas untouched.
        if (text.length() == 0) {
            return;
        }
        Function1 glyphDrawer = this.glyphDrawer;
        if (lineLayout == null) {
            int save = canvas.save();
            canvas.translate(f, 0.0F);
            try {
                if (glyphDrawer != null) {
                    TextDrawer.drawText(canvas, text, 0.0F, this.baselineY, paint, glyphDrawer);
                } else {
                    canvas.drawText(text, 0.0F, this.baselineY, paint);
                }
            } finally {
                canvas.restoreToCount(save);
            }
            return;
        }
        int save2 = canvas.save();
        canvas.translate(f, 0.0F);
        try {
            for (TextRun run : (List<TextRun>) lineLayout.runs) {
                int runEnd = run.end;
                float canvasOffset = run.shift;
                int runStart = run.start;
                // Runs with no characters are skipped.
                if (runEnd > runStart) {
                    int save3 = canvas.save();
                    canvas.translate(canvasOffset, 0.0F);
                    try {
                        ShadowBoundary shadowBoundary = lineLayout.shadow;
                        // Only a shadow range that lies wholly inside this run is split out. Any
                        // other run is drawn whole at its anchor below.
                        if (shadowBoundary != null) {
                            RangeBounds maskRange = shadowBoundary.range;
                            // The masked range is drawn faded; the parts of the run around it are drawn plainly.
                            if (maskRange.startIndex >= runStart && maskRange.endIndex <= run.end) {
                                SeamFade seamFade = lineLayout.seamFade(f, canvasOffset);
                                int maskStart = maskRange.startIndex;
                                int start = run.start;
                                if (maskStart > start) {
                                    drawSegment(canvas, text, start, maskStart, run.anchor, paint, glyphDrawer, null);
                                }
                                drawSegment(canvas, text, maskRange.startIndex, maskRange.endIndex, maskRange.startX, paint, glyphDrawer, seamFade);
                                int maskEnd = maskRange.endIndex;
                                int end = run.end;
                                if (maskEnd < end) {
                                    drawSegment(canvas, text, maskEnd, end, maskRange.endX, paint, glyphDrawer, null);
                                }
                                // continue still runs the finally block, so the run's translation
                                // is undone before the next run.
                                continue;
                            }
                        }
                        drawSegment(canvas, text, run.start, run.end, run.anchor, paint, glyphDrawer, null);
                    } finally {
                        canvas.restoreToCount(save3);
                    }
                }
            }
        } finally {
            canvas.restoreToCount(save2);
        }
    }

    /**
     * Fixed-width mode needs the flag plus a width from 0 up to, but not including, the canvas
     * width. For example, 200 on a 300 canvas qualifies, but 300 on a 300 canvas does not.
     */
    public final boolean usesFixedWidth(int canvasWidth) {
        if (this.fixedWidthEnabled) {
            float width = this.fixedWidth;
            if (width >= 0.0F && width < canvasWidth) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new LyricLineLayout is built on every call from the model's measured width and this
     * object's settings. advance, draw, measureWidth and currentLayout each build their own.
     */
    public final LyricLineLayout layout(LyricModel model, int i) {
        return new LyricLineLayout(model.getMeasuredWidth(), i, this.store, this.fixedWidth, model.isAlignedRight(), this.centerAligned, this.fadeEdges, this.fixedWidthEnabled);
    }

    /**
     * Ends the run: clears both moving phases, sets finished so later advance calls return false,
     * and marks the state active.
     */
    public final void finish(FloatFlagState floatFlagState) {
        this.scrolling = false;
        this.waiting = false;
        this.finished = true;
        floatFlagState.active = true;
    }
}
