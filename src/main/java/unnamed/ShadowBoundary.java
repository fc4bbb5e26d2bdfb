package unnamed;

/**
 * The part of a line that a seam crosses: its range, drawn at fadeAlpha on the side of the seam
 * that holds most of it (majorityLeft).
 */
public final class ShadowBoundary {
    public final RangeBounds range;
    public final float fadeAlpha;
    public final boolean majorityLeft;

    public ShadowBoundary(RangeBounds range, float fadeAlpha, boolean majorityLeft) {
        this.range = range;
        this.fadeAlpha = fadeAlpha;
        this.majorityLeft = majorityLeft;
    }

    public RangeBounds getRange() {
        return range;
    }
}
