package unnamed;

/** The chars [start, end) of a line, drawn from x and moved by offset. */
public record TextRun(int start, int end, float offset, float x) {
}
