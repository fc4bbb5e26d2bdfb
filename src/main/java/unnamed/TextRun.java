package unnamed;

/**
 * The chars [start, end) of a line that starts at x anchor, moved by shift; a run that
 * TextRunBuilder cut by typeface also holds its chars' text and the typeface they are drawn in
 * (LyricLineRenderer's runs).
 */
public final class TextRun {
    public final int start;
    public final int end;
    public final float shift;
    public final float anchor;
    public final String text;
    public final Object typeface;

    public TextRun(int start, int end, float shift, float anchor) {
        this(start, end, shift, anchor, null, null);
    }

    public TextRun(int start, int end, float shift, float anchor, String text, Object typeface) {
        this.start = start;
        this.end = end;
        this.shift = shift;
        this.anchor = anchor;
        this.text = text;
        this.typeface = typeface;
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

    /** LyricLineRenderer's name: the run's x. */
    public float getX() {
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
