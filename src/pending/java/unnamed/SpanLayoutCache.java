/*
 * Caches span nodes for laid-out lines, taking each node from the renderer for layoutContext.
 * getLine grows the lines list on demand, acquiring one node per missing index. reset hands the
 * head node, every line and the tail node back through renderer.attach, then passes the two-slot
 * font, text, start and end arrays to ArraysShims and marks the width as not cached.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class SpanLayoutCache {
    public SpanNode headNode;
    public SpanNode tailNode;
    public LayoutSnapshot snapshot;
    public final ProgressHost layoutContext;
    public final ArrayList lines;
    public int lineCount;
    public final MutableFloatState lineSpacing;
    public int columnCount;
    public final String[] texts;
    public final int[] starts;
    public final int[] ends;
    public final PressInteraction[] fonts;
    public float cachedWidth;

    public SpanLayoutCache(ProgressHost progressHost) {
        this.layoutContext = progressHost;
        this.lines = new ArrayList();
        // Line and column counts both start at 1.
        this.lineCount = 1;
        this.lineSpacing = new MutableFloatState(0.0f);
        this.columnCount = 1;
        // Each of the four per-slot arrays has exactly two entries; texts start empty and starts
        // and ends start at -1.
        this.texts = new String[]{"", ""};
        this.starts = new int[]{-1, -1};
        this.ends = new int[]{-1, -1};
        this.fonts = new PressInteraction[2];
        // NaN marks that no width is cached; reset sets it back to NaN.
        this.cachedWidth = Float.NaN;
    }

    public final SpanNode getLine(int i) {
        LyricRenderer renderer = NodeUtils.rendererFor(this.layoutContext);
        while (true) {
            ArrayList arrayList = this.lines;
            // Missing nodes are appended one at a time; for example, asking for index 2 with an
            // empty list acquires three nodes and returns the third.
            if (arrayList.size() > i) {
                return (SpanNode) arrayList.get(i);
            }
            arrayList.add(renderer.acquire());
        }
    }

    public final void reset() {
        LyricRenderer renderer = NodeUtils.rendererFor(this.layoutContext);
        SpanNode spanNodeSnapshot = this.headNode;
        if (spanNodeSnapshot != null) {
            // The head and tail nodes are not in lines, so they are handed back separately, and
            // each is skipped when null.
            renderer.attach(spanNodeSnapshot);
        }
        this.headNode = null;
        ArrayList arrayList = this.lines;
        for (Object next : arrayList) {
            renderer.attach((SpanNode) next);
        }
        arrayList.clear();
        SpanNode spanNodeSnapshot2 = this.tailNode;
        if (spanNodeSnapshot2 != null) {
            renderer.attach(spanNodeSnapshot2);
        }
        this.tailNode = null;
        ArraysShims.x(null, this.fonts);
        ArraysShims.x("", this.texts);
        ArraysShims.w(-1, this.starts);
        ArraysShims.w(-1, this.ends);
        this.snapshot = null;
        this.cachedWidth = Float.NaN;
    }
}
