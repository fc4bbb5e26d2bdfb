/*
 * Placeable that stores its size as a single packed long and otherwise does nothing. Every kind
 * reports Integer.MIN_VALUE, the unspecified alignment value in Compose, for any alignment line.
 * placeAt and the three private helpers return at once for every kind. kind only selects a switch
 * branch, and all branches behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WidgetLayoutNode extends Placeable {
    public final int kind;

    public WidgetLayoutNode(int width, int height, int kind) {
        this.kind = kind;
        // Width goes into the high 32 bits, height into the low 32 bits.
        switch (kind) {
            case 1:
                // Example: width 100 and height 50 pack to 100 * 4294967296 + 50 = 429496729650.
                // Masking the height keeps a negative height from spilling into the width bits.
                setPackedSize((height & 4294967295L) | ((long) width << 32));
                return;
            case 2:
                setPackedSize((height & 4294967295L) | ((long) width << 32));
                return;
            default:
                setPackedSize((height & 4294967295L) | ((long) width << 32));
                return;
        }
    }

    private final void layoutChildren(long position, float zIndex, Function1 layerBlock) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    private final void measureChildren(long position, float zIndex, Function1 layerBlock) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    private final void placeChildren(long position, float zIndex, Function1 layerBlock) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final int getAlignmentLine(AlignmentLine alignmentLine) {
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        // Nothing to place for any kind.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
