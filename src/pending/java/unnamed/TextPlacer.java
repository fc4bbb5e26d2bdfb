/*
 * Decides whether the next item, and an overflow indicator after it, fit on the current line of a
 * line-by-line layout, and builds the indicator entry to place. Sizes and free space are packed
 * longs whose high 32 bits are the main axis and low 32 bits the cross axis, matching the pack
 * calls that put maxMainAxis first. computeOverflow answers fit questions, retrying on a fresh
 * line when needed, and placeOverflow turns a positive answer into a cache entry according to the
 * overflow type.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TextPlacer {
    public final OverflowConfig state;

    public final long constraints;

    public final int mainAxisSpacing;

    public final int crossAxisSpacing;

    public TextPlacer(OverflowConfig state, long constraints, int mainAxisSpacing, int crossAxisSpacing) {
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.constraints = constraints;
        this.state = state;
    }

    public final CacheEntry2 placeOverflow(BooleanPair result, boolean primary, int lineIndex, int itemIndex, int mainAxisSpace, int itemCount) {
        if(result.second) {
            CacheEntry2 entry = null;
            // Ordinals 0 and 1 never produce an indicator, 2 and 3 may, and any other ordinal is
            // unreachable.
            switch(this.state.type.ordinal()) {
                case 0:
                case 1: {
                    return null;
                }
                case 2:
                case 3: {
                    AbstractMeasurable measurable;
                    IntPairBox place;
                    MeasureMeta meta;
                    if(primary) {
                        measurable = this.state.primaryMeasurable;
                        place = this.state.primaryOverflowPlace;
                        meta = this.state.primaryMeta;
                    }
                    else {
                        // The non-primary measurable is used only when lineIndex is -1 or more and
                        // itemIndex is 0 or more; otherwise no entry is built.
                        if(lineIndex >= -1 && itemIndex >= 0) {
                            measurable = this.state.overflowMeasurable;
                        }
                        else {
                            measurable = null;
                        }
                        place = this.state.overflowPlace;
                        meta = this.state.overflowMeta;
                    }
                    if(measurable != null) {
                        long packed = place.packed;
                        CacheEntry2 created = new CacheEntry2();
                        created.source = measurable;
                        created.meta = meta;
                        created.timestamp = packed;
                        created.active = true;
                        VarHandle.storeStoreFence();
                        entry = created;
                    }
                    if(entry != null) {
                        boolean active = true;
                        // The entry is inactive when lineIndex is negative, or when itemCount is
                        // nonzero and the indicator's main size exceeds mainAxisSpace; for
                        // example, space 100 with a 120-wide indicator gives -20.
                        if(lineIndex < 0 || itemCount != 0 && (mainAxisSpace - ((int)(entry.timestamp >> 32)) < 0 || itemCount >= Integer.MAX_VALUE)) {
                            active = false;
                        }
                        entry.active = active;
                    }
                    return entry;
                }
                default: {
                    Preconditions2.unreachable();
                    return null;
                }
            }
        }
        return null;
    }

    public final BooleanPair computeOverflow(boolean primary, int itemIndex, long space, IntPairBox itemSize, int lineIndex, int crossAxisTotal, int lineCrossAxis, boolean newLine, boolean indicatorOnly) {
        if(itemSize == null) {
            return new BooleanPair(true, true);
        }
        long size = itemSize.packed;
        // Outside the Visible type, an item larger on the cross axis than the remaining cross
        // space overflows outright: space low 50 against size low 60 gives -10.
        if(this.state.type != OverflowType.Visible && (lineIndex >= Integer.MAX_VALUE || ((int)(space & 0xFFFFFFFFL)) - ((int)(size & 0xFFFFFFFFL)) < 0)) {
            return new BooleanPair(true, true);
        }
        long constraintsPacked = this.constraints;
        // The first item on a line is always accepted on the main axis; later items need space
        // high minus size high to stay non-negative.
        if(itemIndex == 0 || itemIndex < Integer.MAX_VALUE && ((int)(space >> 32)) - ((int)(size >> 32)) >= 0) {
            int nextCrossAxis = Math.max(lineCrossAxis, ((int)(size & 0xFFFFFFFFL))) + crossAxisTotal;
            IntPairBox indicatorSize = indicatorOnly ? null : this.state.overflowPlaceFor(lineIndex, nextCrossAxis, primary);
            if(indicatorSize != null) {
                // Checks whether the indicator still fits after the item and spacing: 100 - 40 - 8
                // - 30 = 22 fits, so the result is (false, false).
                if(itemIndex + 1 >= Integer.MAX_VALUE || ((int)(space >> 32)) - ((int)(size >> 32)) - this.mainAxisSpacing - ((int)(indicatorSize.packed >> 32)) < 0) {
                    if(indicatorOnly) {
                        return new BooleanPair(true, true);
                    }
                    // Otherwise asks whether the indicator alone fits on the next line; itemIndex
                    // 0 and indicatorOnly true stop that nested call from recursing further.
                    BooleanPair nested = this.computeOverflow(false, 0, IntPairBox.pack(Constraints2.maxMainAxis(constraintsPacked), ((int)(space & 0xFFFFFFFFL)) - this.crossAxisSpacing - Math.max(lineCrossAxis, ((int)(size & 0xFFFFFFFFL)))), indicatorSize, lineIndex + 1, nextCrossAxis, 0, true, true);
                    return new BooleanPair(nested.second, nested.second);
                }
                return new BooleanPair(false, false);
            }
            return new BooleanPair(false, false);
        }
        if(newLine) {
            return new BooleanPair(true, true);
        }
        // The item misses the main axis, so it is retried at the start of the next line with the
        // spacing taken off its main size. The first flag is true in every case, and the second
        // comes from that retry, which passes itemIndex 0, always takes the fitting branch, and
        // ends the recursion within two more levels.
        BooleanPair nested = this.computeOverflow(primary, 0, IntPairBox.pack(Constraints2.maxMainAxis(constraintsPacked), ((int)(space & 0xFFFFFFFFL)) - this.crossAxisSpacing - lineCrossAxis), IntPairBox.box(IntPairBox.pack(((int)(size >> 32)) - this.mainAxisSpacing, ((int)(size & 0xFFFFFFFFL)))), lineIndex + 1, crossAxisTotal + lineCrossAxis, 0, true, false);
        return new BooleanPair(true, nested.second);
    }
}
