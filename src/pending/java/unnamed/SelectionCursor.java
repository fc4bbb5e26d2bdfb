/*
 * Holds an int kind and an untyped source, and reads that source as a SettingsState or a
 * CommandBuffer depending on the method called, so a mismatched source throws ClassCastException.
 * endIndex and prevOffset serve as base offsets into the buffer's ints and objects arrays.
 */
package unnamed;

public final class SelectionCursor {
    public final int kind;
    public int prevOffset;
    public int endIndex;
    public int startIndex;
    public Object source;

    public SelectionCursor(int i) {
        this.kind = i;
    }

    public SelectionRange rangeAt(int index) {
        return new SelectionRange(TextDrawer.offsetAt((SettingsState) this.source, index), index, 1L);
    }

    /**
     * Difference of the two base offsets; negative when prevOffset is below endIndex.
     */
    public int length() {
        return prevOffset - endIndex;
    }

    public int wordStartAt(int index) {
        return ((CommandBuffer) this.source).ints[endIndex + index];
    }

    public Object wordEndAt(int index) {
        return ((CommandBuffer) this.source).objects[prevOffset + index];
    }

    @Override
    public String toString() {
        // Kind 2 builds "SelectionInfo(id=1, range=(3-…,7-…), prevOffset=" for startIndex 3 and
        // endIndex 7 and passes it to HashUtils with prevOffset and ")"; kind 0 gives an empty
        // string.
        switch (kind) {
            case 2:
                int index = this.startIndex;
                SettingsState source = (SettingsState) this.source;
                TextOffset offsetStart = TextDrawer.offsetAt(source, index);
                int index2 = this.endIndex;
                TextOffset offset = TextDrawer.offsetAt(source, index2);
                int index3 = this.prevOffset;
                StringBuilder sb = new StringBuilder("SelectionInfo(id=1, range=(");
                sb.append(index);
                sb.append("-");
                sb.append(offsetStart);
                sb.append(",");
                sb.append(index2);
                sb.append("-");
                sb.append(offset);
                sb.append("), prevOffset=");
                return HashUtils.appendIntAndClose(sb, index3, ")");
            case 0:
                return "";
            default:
                return super.toString();
        }
    }
}
