package unnamed;

/**
 * The chars [startIndex, endIndex) of a line and the x span [startX, endX] they take; a hidden
 * range (the blanks between words) is no segment a position can fall in.
 */
public final class RangeBounds {
    public final int startIndex;
    public final int endIndex;
    public final float startX;
    public final float endX;
    public final boolean hidden;

    public RangeBounds(int startIndex, int endIndex, float startX, float endX, boolean hidden) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startX = startX;
        this.endX = endX;
        this.hidden = hidden;
    }

    public int startIndex() {
        return startIndex;
    }

    public int endIndex() {
        return endIndex;
    }

    /** ShadowRenderer's names: the chars' start and end, the span's left and right. */
    public int getStart() {
        return startIndex;
    }

    public int getEnd() {
        return endIndex;
    }

    public float getLeft() {
        return startX;
    }

    public float getRight() {
        return endX;
    }

    public float getSpanWidth() {
        return endX - startX;
    }
}
