/*
 * Collects text segments into a list. commit turns the pending ruby pair into a NamedTextNode and
 * clears the pending state.
 */
package unnamed;

import java.util.ArrayList;

public final class LineBuilder {
    public boolean pending;
    public String rubyBase;
    public String rubyText;
    public StringBuilder textBuffer;
    public ArrayList segments;
    public int depth;
    public char separator;
    public StringBuilder pendingBuffer;
    public StringBuilder lineBuffer;

    public final void commit() {
        // Does nothing unless a pending pair exists, so repeated calls add at most one node.
        if (!pending) {
            return;
        }

        // The node's base is the normalised rubyText, while its rubyBase field gets rubyBase as
        // is.
        String base = TextNormalizer.normalize(rubyText);
        // With no pending buffer, the node has no furigana.
        String furigana = pendingBuffer != null
            ? TextNormalizer.normalize(pendingBuffer.toString())
            : null;

        NamedTextNode node = new NamedTextNode();
        node.rubyBase = rubyBase;
        node.base = base;
        node.furigana = furigana;
        segments.add(node);

        // Only the per-node state is reset; segments, depth, separator and lineBuffer keep their
        // values.
        textBuffer = null;
        pending = false;
        rubyBase = null;
        rubyText = null;
        pendingBuffer = null;
    }
}
