/*
 * Holds shared arrangement instances and static helpers that turn child sizes into positions along
 * one axis. Each helper writes into outPositions, which must be at least as long as sizes. When
 * reverseInput is set, the helpers walk sizes from the last index, so the last child gets the
 * first position. If children overflow totalSize, the start can be negative.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.collections.ArraysKt;

public abstract class LayoutArranger {
    public static final CenterAlignment centerArranger = new CenterAlignment(3);
    public static final CenterAlignment startArranger = new CenterAlignment(2);
    public static final SpaceAlignment endArranger = new SpaceAlignment(1);
    public static final SpaceAlignment spaceArranger = new SpaceAlignment(0);
    public static final EmptyMarker2 spacerAlignment;
    public static final LyricHelpers flexSpacer;

    static {
        EmptyMarker2 marker = new EmptyMarker2(1);
        VarHandle.storeStoreFence();
        spacerAlignment = marker;
        LyricHelpers helpers = new LyricHelpers(1);
        VarHandle.storeStoreFence();
        flexSpacer = helpers;
    }

    /**
     * The leftover space is halved and each position rounded; for total 100 and sizes 20 and 30,
     * leftover 50 gives 25 and 45, or 55 and 25 in reverse.
     */
    public static void alignCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int index = 0;
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        float current = (totalSize - consumedSize) / 2.0f;
        if (!reverseInput) {
            int length = sizes.length;
            int position = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[position] = Math.round(current);
                current += (float) size;
                index++;
                position++;
            }
            return;
        }
        for (int i = sizes.length - 1; -1 < i; i--) {
            int size = sizes[i];
            outPositions[i] = Math.round(current);
            current += (float) size;
        }
    }

    /**
     * Children are packed from 0 with no gaps: sizes 20 and 30 give 0 and 20.
     */
    public static void computeOffsets(int[] sizes, int[] outPositions, boolean reverseInput) {
        int index = 0;
        if (!reverseInput) {
            int length = sizes.length;
            int position = 0;
            int current = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[position] = current;
                current += size;
                index++;
                position++;
            }
            return;
        }
        // in reverse mode the unused index counter doubles as the running offset
        for (int i = sizes.length - 1; -1 < i; i--) {
            int size = sizes[i];
            outPositions[i] = index;
            index += size;
        }
    }

    /**
     * All leftover space goes before the first child: total 100 and sizes 20 and 30 give 50 and
     * 70.
     */
    public static void alignEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int index = 0;
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        int current = totalSize - consumedSize;
        if (!reverseInput) {
            int length = sizes.length;
            int position = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[position] = current;
                current += size;
                index++;
                position++;
            }
            return;
        }
        for (int i = sizes.length - 1; -1 < i; i--) {
            int size = sizes[i];
            outPositions[i] = current;
            current += size;
        }
    }

    public static void spaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        // Empty input returns at once, so nothing is written.
        if (sizes.length == 0) {
            return;
        }
        int index = 0;
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        // The gap divides leftover space by the number of gaps, at least 1: total 100 and sizes
        // 20, 30 and 10 leave 40 over two gaps, giving 0, 40 and 90.
        float gap = (float) (totalSize - consumedSize) / Math.max(ArraysKt.getLastIndex(sizes), 1);
        float current = 0.0f;
        // A single child in reverse starts at the full leftover: total 100 and size 20 give 80,
        // while forward order gives 0.
        if (reverseInput && sizes.length == 1) {
            current = gap;
        }
        if (!reverseInput) {
            int length = sizes.length;
            int position = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[position] = Math.round(current);
                current += size + gap;
                index++;
                position++;
            }
            return;
        }
        for (int i = sizes.length - 1; -1 < i; i--) {
            int size = sizes[i];
            outPositions[i] = Math.round(current);
            current += size + gap;
        }
    }

    /**
     * Returns a new SpacedArrangement with the given space, true, and a Preconditions2 of kind 1.
     */
    public static SpacedArrangement createFixedSpacer(float space) {
        return new SpacedArrangement(space, true, new Preconditions2(1));
    }
}
