/*
 * Tree node carrying a symbol, count, offset, label and text; accept passes the node itself to
 * visitor.visit.
 */
package unnamed;

public final class ParsedTokenNode extends Node {
    public char symbol;
    public int count;
    public int offset;
    public String label;
    public String text;

    @Override
    public final void accept(DrawScope2 visitor) {
        visitor.visit(this);
    }
}
