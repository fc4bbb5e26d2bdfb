package unnamed;

/** The chars [startIndex, endIndex) of a line and the x span [startX, endX] they take. */
public final class RangeBounds {
    public final int start;
    public final int end;
    public final float startX;
    public final float endX;

    public RangeBounds(int start, int end, float startX, float endX) {
        this.start = start;
        this.end = end;
        this.startX = startX;
        this.endX = endX;
    }

    public int startIndex() {
        return start;
    }

    public int endIndex() {
        return end;
    }
}
