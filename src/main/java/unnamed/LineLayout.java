package unnamed;

import java.util.List;

/**
 * A laid-out line: its runs, each moved by its own offset, the seam at seamX and the shadowed
 * part that the seam crosses.
 */
public final class LineLayout {
    /** The ease of a run's shift as the line scrolls past its seam. */
    public static final SpanDefaults INTERPOLATOR = new SpanDefaults(1);

    public final float seamX;
    public final List<TextRun> runs;
    public final ShadowBoundary shadow;

    public LineLayout(float seamX, List<TextRun> runs, ShadowBoundary shadow) {
        this.seamX = seamX;
        this.runs = runs;
        this.shadow = shadow;
    }

    /** The shadowed part the seam crosses (ShadowRenderer's interval). */
    public ShadowBoundary getInterval() {
        return shadow;
    }

    /** The offset of the run that holds line position x: the last run starting at or before it. */
    public float offsetAt(float x) {
        float offset = 0f;
        for (TextRun run : runs) {
            if (run.x() > x) break;
            offset = run.offset();
        }
        return offset;
    }

    /** The seam's fade in the coordinates of a run drawn at xOffset + runOffset; null without a shadow. */
    public SeamFade seamFade(float xOffset, float runOffset) {
        if (shadow == null) return null;
        return new SeamFade(shadow.fadeAlpha, seamX - xOffset - runOffset, shadow.majorityLeft);
    }
}
