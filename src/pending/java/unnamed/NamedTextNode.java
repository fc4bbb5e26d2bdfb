/*
 * Drawing node that holds three strings, a key, a label and a value, and hands itself to the
 * context's visit method when it is accepted.
 */
package unnamed;

public final class NamedTextNode extends DrawParams {
    public String key;
    public String label;
    public String value;

    @Override
    public final void accept(DrawingContext4 drawingContext4) {
        drawingContext4.visit(this);
    }
}
