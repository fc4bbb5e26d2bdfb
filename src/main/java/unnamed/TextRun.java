package unnamed;

/** The chars [start, end) of a line that starts at x anchor, moved by shift. */
public final class TextRun {
    public final int start;
    public final int end;
    public final float shift;
    public final float anchor;

    public TextRun(int start, int end, float shift, float anchor) {
        this.start = start;
        this.end = end;
        this.shift = shift;
        this.anchor = anchor;
    }

    public int start() {
        return start;
    }

    public int end() {
        return end;
    }

    public float offset() {
        return shift;
    }

    public float x() {
        return anchor;
    }

    /** ShadowRenderer's names: the run's x in the line and its shift. */
    public float getPosition() {
        return anchor;
    }

    public float getOffset() {
        return shift;
    }
}
