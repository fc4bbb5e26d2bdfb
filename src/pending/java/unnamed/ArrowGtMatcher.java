/*
 * Decides whether a line continues an open quote block, and reports root as the block it keeps
 * open.
 */
package unnamed;

public final class ArrowGtMatcher extends BaseInputHandler {
    public QuoteBlock root;

    @Override
    public final BlockNode getBlock() {
        return this.root;
    }

    @Override
    public final BlockContinuation tryContinue(LineState data) {
        int i = data.indent;
        // A '>' marker indented less than four columns continues the quote; one following space or tab is consumed.
        if(data.position < data.text.length() && data.text.charAt(data.position) == '>' && i < 4) {
            // Column just past the marker. For start 0, indent 2 and text "  > x" at position 2,
            // the following space gives 0 + 2 + 2 = 4; without it the column is 3.
            int nextColumn = data.start + data.indent + 1;
            if(data.position + 1 < data.text.length()) {
                char next = data.text.charAt(data.position + 1);
                if(next == '\t' || next == ' ') {
                    nextColumn = data.start + data.indent + 2;
                }
            }

            return new BlockContinuation(-1, nextColumn, false);
        }

        // Null means this line does not continue the quote.
        return null;
    }
}
