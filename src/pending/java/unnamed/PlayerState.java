/*
 * Player state bundle: many LazyValue fields plus collaborators, read through a few typed getters.
 * The getters unwrap values with casts, so a value of another type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlayerState  {


    public zp3 renderer;
    public ItemKey2 timeline;
    public PaintHolder config;
    public j80 topBound;
    public j80 leftBound;
    public j80 rightBound;
    public VectorTransform current;
    public Function1 listener;
    public ConstraintTrackerHolder session;
    public AnnotatedText queue;
    public EditCommandApplier clock;

    public LazyValue buffer;
    public long startTime;

    public LazyValue progress;
    public boolean muted;
    public LazyValue volume;
    public LazyValue position;
    public LazyValue duration;
    public LazyValue playing;
    public LazyValue speed;
    public LazyValue shuffle;
    public LazyValue repeat;
    public LazyValue lyricsScale;
    public LazyValue lyricsOffset;
    public LazyValue title;
    public LazyValue artist;
    public GuardedUpdater selection;
    public ImeActionHandler track;



    /**
     * The renderer is read from the LazyValue named repeat, not from the renderer field.
     */
    public final mw0 getRenderer() {
        return (mw0) repeat.getValue();
    }
    public final boolean isPlaying() {
        // The boxed value is unboxed, so a null value throws NullPointerException.
        return (Boolean) playing.getValue();
    }
    public final VectorTransform getCurrentTrack() {
        VectorTransform vectorTransform_ = current;
        // current is returned only when it is present and its y() is true; otherwise the result is
        // null.
        if (vectorTransform_ != null && vectorTransform_.y()) {
            return vectorTransform_;
        }
        return null;
    }
    public final vr3 getTimeline() {
        // The timeline is read from the LazyValue named speed, not from the timeline field.
        return (vr3) speed.getValue();
    }

}
