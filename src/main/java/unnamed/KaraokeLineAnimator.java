/*
 * Drives a karaoke highlight across one lyric line. update picks a target highlight width from the
 * word timing at the playback time and starts a timed transition. advance steps that transition
 * toward the target, and draw hands the current width to the drawer. The shared TransitionState
 * holds the current value (startX), the target (startY), the value the transition began from
 * (progress), elapsed and total time, and the active, started and finished latches. Each value
 * change runs applyValue for the scroll offset and then notifyListeners; going back in time makes
 * update call snapTo.
 */
package unnamed;

import android.graphics.Canvas;
import android.text.TextPaint;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class KaraokeLineAnimator implements LineAnimator {
    public static final LyricTextUtils DEFAULT_SPEC;

    public LineProgressListener animationStore;
    public LineLayout layout;
    public long lastTime;
    public long pendingTime;
    public boolean hasPendingTarget;
    public boolean hasAnimation;
    public boolean startFlag;
    public boolean isBeyondBounds;
    public boolean isDirty;
    public boolean isRunningFlag;
    public TransitionState state;
    public LineScrollSpec spec;
    public TextLayoutRenderer drawer;

    public TextPaint paint;

    public TextPaint selectedPaint;

    static {
        DEFAULT_SPEC = new LyricTextUtils(15);
    }


    @Override
    public final boolean advance(int width, long duration, FloatFlagState floatFlagState, LyricModel lyricModel) {
        // The getClass calls throw NullPointerException at once for a null argument, before any
        // state is touched.
        lyricModel.getClass();
        floatFlagState.getClass();
        TransitionState transitionState = this.state;
        // With no running transition nothing moves, and false tells the caller there is nothing to
        // redraw.
        if (!transitionState.isActive) {
            return false;
        }
        long elapsed = transitionState.startTime + duration;
        transitionState.startTime = elapsed;
        long total = transitionState.endTime;
        // Once elapsed reaches the total, the value lands exactly on the target. Before that it is
        // interpolated linearly from progress. Example: from 0 to 100 with total 200,000,000 and
        // elapsed 50,000,000 gives 0.25 × 100 = 25.
        if (elapsed >= total) {
            transitionState.startX = transitionState.startY;
            transitionState.isActive = false;
        } else {
            float from = transitionState.progress;
            transitionState.startX = (((float) elapsed) / ((float) total)) * (transitionState.startY - from) + from;
        }
        applyValue(lyricModel, floatFlagState, width);
        notifyListeners(lyricModel);
        return true;
    }

    @Override
    public final void snapTo(int width, long time, FloatFlagState floatFlagState, LyricModel lyricModel) {
        lyricModel.getClass();
        floatFlagState.getClass();
        // The value is computed fresh from the word timing at time, with no word passed in, so
        // computeValue looks the word up itself.
        float computed = computeValue(time, lyricModel, null);
        // A snap cancels any lead-in: clearing pendingTime lets the next update run normally
        // instead of waiting.
        this.hasPendingTarget = false;
        this.pendingTime = Long.MIN_VALUE;
        TransitionState transitionState = this.state;
        transitionState.startX = computed;
        transitionState.startY = computed;
        transitionState.isActive = false;
        applyValue(lyricModel, floatFlagState, width);
        this.lastTime = time;
        notifyListeners(lyricModel);
    }

    @Override
    public final void draw(Canvas canvas, LyricModel lyricModel, TextPaint textPaint, FloatFlagState floatFlagState, int width, int height) {
        canvas.getClass();
        lyricModel.getClass();
        textPaint.getClass();
        floatFlagState.getClass();
        // The overflow flag is true when the line's measured width exceeds the view width. The
        // current highlight width comes from state.startX.
        this.drawer.drawTextByWord(canvas, lyricModel, width, height, floatFlagState.progress, lyricModel.getMeasuredWidth() > width, this.state.startX, this.isBeyondBounds, this.startFlag, this.isDirty, this.isRunningFlag, this.hasAnimation, this.paint, this.selectedPaint, textPaint, null, null);
    }

    @Override
    public final void update(LyricModel lyricModel, FloatFlagState floatFlagState, long time, int width, int height) {
        TransitionState transitionState = this.state;
        lyricModel.getClass();
        floatFlagState.getClass();
        long previousTime = this.lastTime;
        // Time moving backward, such as after a seek, cannot be animated toward, so the line snaps
        // to the value for the new time.
        if (previousTime != Long.MIN_VALUE && time < previousTime) {
            snapTo(width, time, floatFlagState, lyricModel);
            return;
        }
        // While a lead-in transition is running, pendingTime holds its end time, so updates before
        // that only record the time and leave the transition alone.
        if (time < this.pendingTime) {
            this.lastTime = time;
            return;
        }
        LyricWord2 resolved = (LyricWord2) lyricModel.getTimingNavigator().first(time);
        LyricWord2 lookup;
        if (resolved == null) {
            lookup = (LyricWord2) lyricModel.getTimingNavigator().first(time);
        } else {
            lookup = resolved;
        }
        float finalValue;
        // Target choice: the matched word's total width, else the full line width once past the
        // end, 0 before the beginning, else the current value unchanged.
        if (lookup != null) {
            finalValue = lookup.getTotalWidth();
        } else if (time >= lyricModel.getEnd()) {
            finalValue = lyricModel.getMeasuredWidth();
        } else if (time <= lyricModel.getBegin()) {
            finalValue = 0.0f;
        } else {
            finalValue = transitionState.startX;
        }
        // A current value of 0 means nothing is highlighted yet, so this branch decides how the
        // highlight first appears.
        if (transitionState.startX == 0f) {
            if (this.hasPendingTarget && !(Resources2.highlightWidthAt(time, lyricModel) <= 0.0f)) {
                this.hasPendingTarget = false;
                LyricWord2 firstWord = CollectionsKt.firstOrNull(lyricModel.getWords());
                if (firstWord != null) {
                    long elapsed = time - firstWord.getBegin();
                    Long l;
                    // Lead-in length comes from how far past the first word's start the time
                    // already is, clamped to 160..320. Example: 100 gives 160, 250 stays 250, 500
                    // gives 320, and 900 gives no lead-in.
                    if (elapsed > 0 && elapsed <= 800) {
                        l = RangesKt.coerceIn(elapsed, 160L, 320L);
                    } else {
                        l = null;
                    }
                    if (l != null) {
                        long beginTime = l;
                        // The lead-in animates toward the highlight width at time plus the lead.
                        // It sets pendingTime to that point, so updates are held until playback
                        // catches up.
                        long adjustedBegin = time + beginTime;
                        float value = Resources2.highlightWidthAt(adjustedBegin, lyricModel);
                        transitionState.progress = transitionState.startX;
                        transitionState.startY = value;
                        // Spans are stored multiplied by 1,000,000, the unit in which advance adds
                        // its duration; max(1, …) keeps the total above zero.
                        transitionState.endTime = 1000000L * Math.max(1L, beginTime);
                        transitionState.startTime = 0L;
                        transitionState.isActive = true;
                        this.pendingTime = adjustedBegin;
                        this.lastTime = time;
                        return;
                    }
                }
            }
            // Without a lead-in, a matched word makes the value jump straight to its computed
            // position with no transition.
            if (resolved != null) {
                transitionState.startY = transitionState.startX = computeValue(time, lyricModel, resolved);
                transitionState.isActive = false;
            }
        }
        if (finalValue != transitionState.startY) {
            long duration;
            // The transition lasts until the current word ends, never below zero. With no word the
            // span is 0, which becomes 1 × 1,000,000, so it completes on the next advance.
            if (resolved == null) {
                duration = 0L;
            } else {
                duration = RangesKt.coerceAtLeast(resolved.getEnd() - time, 0L);
            }
            transitionState.progress = transitionState.startX;
            transitionState.startY = finalValue;
            transitionState.endTime = 1000000L * Math.max(1L, duration);
            transitionState.startTime = 0L;
            transitionState.isActive = true;
        }
        this.lastTime = time;
    }

    @Override
    public final boolean isFinished() {
        return this.state.isFinished;
    }

    @Override
    public final boolean isRunning() {
        return this.state.isActive;
    }

    @Override
    public final boolean isStarted() {
        // isReversed serves as the started latch that notifyListeners sets once the highlight
        // first passes 0.
        return this.state.isReversed;
    }

    /**
     * Returns the highlight width for time within the given word, or within the word found at time
     * when none is given. Without a word it uses the same end, begin and current-value fallbacks
     * as update.
     */
    public final float computeValue(long time, LyricModel lyricModel, LyricWord2 lyricWord2) {
        LyricWord2 word;
        if (lyricWord2 == null) {
            word = (LyricWord2) lyricModel.getTimingNavigator().first(time);
        } else {
            word = lyricWord2;
        }
        if (word != null) {
            long wordBegin = word.getBegin();
            long wordEnd = word.getEnd();
            long wordDuration = word.getDuration();
            float wordStartX = word.getStartX();
            float wordEndX = word.getTotalWidth();
            // The span is end minus begin when positive, else the word's own duration. A span of 0
            // or less means the word counts as fully highlighted.
            Long l = (wordEnd - wordBegin > 0 ? wordEnd - wordBegin : null);
            long resolved = l != null ? l : wordDuration;
            if (resolved <= 0L) {
                return wordEndX;
            }
            // The fraction of the span elapsed is clamped to 0..1. Example: begin 1000, span 500,
            // time 1250 gives t = 0.5, which is passed to Helpers.mapRange with the word's start
            // and total width.
            float t = RangesKt.coerceIn((float) (time - wordBegin) / (float) resolved, 0.0f, 1.0f);
            return Helpers.mapRange(wordEndX, wordStartX, t, wordStartX);
        }
        if (time >= lyricModel.getEnd()) {
            return lyricModel.getMeasuredWidth();
        }
        if (time <= lyricModel.getBegin()) {
            return 0f;
        }
        return this.state.startX;
    }

    public final void notifyListeners(LyricModel lyricModel) {
        LineLayout layout = this.layout;
        float currentX = this.state.startX;
        float maxX = lyricModel.getMeasuredWidth();

        // Each latch is checked before it is set, so onStarted and onFinished fire only on the
        // call that flips them. onProgress fires on every call.
        if (!this.state.isReversed && currentX > 0.0f) {
            this.state.isReversed = true;
            this.animationStore.onStarted(layout);
        }

        if (!this.state.isFinished && currentX >= maxX) {
            this.state.isFinished = true;
            this.animationStore.onFinished(layout);
        }

        this.animationStore.onProgress(layout);
    }

    public final void applyValue(LyricModel lyricModel, FloatFlagState floatFlagState, int i) {
        LineScrollSpec spec = this.spec;
        float maxX = lyricModel.getMeasuredWidth();
        float width = i;
        spec.getClass();
        // The scroll offset is derived from the current width, the line width, the view width and
        // half of it, and whether the line has finished. Finishing also sets active, which is
        // never cleared here.
        floatFlagState.progress = LineScrollSpec.scrollOffset(this.state.startX, maxX, width, width / 2.0f, this.state.isFinished);
        if (this.state.isFinished) {
            floatFlagState.active = true;
        }
    }

    public final void reset(LyricModel lyricModel, FloatFlagState floatFlagState, int i) {
        lyricModel.getClass();
        floatFlagState.getClass();
        // The baseline is refreshed from paint before the value is applied. A line already
        // finished is pinned to its full width and stopped.
        this.drawer.updateBaseline(this.paint);
        TransitionState transitionState = this.state;
        if (transitionState.isFinished) {
            transitionState.startY = transitionState.startX = lyricModel.getMeasuredWidth();
            transitionState.isActive = false;
        }
        applyValue(lyricModel, floatFlagState, i);
    }
}
