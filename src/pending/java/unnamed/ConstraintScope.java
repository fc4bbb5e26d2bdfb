/*
 * A mutable scope that a caller-supplied block fills with per-element layout values: references,
 * margins, biases, pivot, rotation, spans and bounds. layoutWith resets the per-pass fields, runs
 * the block and may run it a second time. Width and height come from stored fields, and key-value
 * creation is forwarded to delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstraintScope implements StringPairFactory, DensityScope2 {
    public PressInteraction startRef;
    public AnchorSpec startAnchor;
    public ValueTrack startTrack;
    public float startMargin;
    public float endMargin;
    public float horizontalBias;
    public ValueTrack endTrack;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float verticalBias;
    public int orderIndex;
    public float offsetX;
    public float offsetY;
    public float widthPercent;
    public float heightPercent;
    public PressInteraction endRef;
    public boolean resetPivot;
    public PressInteraction overrideRef;
    public AnchorSpec overrideAnchor;
    public StateRecord stateRecord;
    public PressInteraction topRef;
    public float baselineOffset;
    public PressInteraction bottomRef;
    public int chainStyle;
    public int spanStart;
    public int spanEnd;
    public float spanWeight;
    public float width;
    public ConstraintHost host;
    public float height;
    public long packedBounds;
    public LayoutTarget target;
    public float layoutDirection;
    public PressInteraction anchorRef;
    public int anchorMode;
    public float anchorOffset;
    public StringPairFactory delegate;
    public double[] doubleValues;
    public float[] floatBuffer;
    public float[] rightBounds;
    public float[][] matrixValues;
    public float[][] matrixBuffer;
    public float[] leftBounds;
    public float[] pointBuffer;
    public float minX;
    public float minY;
    public float maxX;
    public float maxY;
    public float startX;
    public float startY;
    public int stateFlags;

    @Override // unnamed.StringPairFactory
    public final ShaderHolder newKeyValue(String str, String str2) {
        str.getClass();
        str2.getClass();
        return this.delegate.newKeyValue(str, str2);
    }

    @Override // unnamed.DensityScope2
    public final float getWidth() {
        return this.width;
    }

    /**
     * layoutDirection is cleared only before the first pass; the second pass keeps whatever value
     * the block left.
     */
    public final void layoutWith(Function1 function1) {
        function1.getClass();
        this.layoutDirection = 0.0f;
        this.anchorRef = null;
        this.anchorMode = 1;
        this.anchorOffset = 0.0f;
        // NaN marks minX and minY as unset, so a block that never sets minX leaves the first pass
        // as the only pass.
        this.minX = Float.NaN;
        this.minY = Float.NaN;
        this.spanStart = 0;
        this.spanEnd = 0;
        this.spanWeight = 0.0f;
        this.overrideRef = null;
        this.overrideAnchor = null;
        // Pivot is cleared only when resetPivot is set; otherwise it carries over from earlier
        // runs.
        if (this.resetPivot) {
            this.pivotX = Float.NaN;
            this.pivotY = Float.NaN;
        }
        function1.invoke(this);
        if (Float.isNaN(this.minX)) {
            return;
        }
        // the block is run a second time unless the resolved position matches the packed bounds
        float intBitsToFloat = Float.intBitsToFloat((int) (this.packedBounds >> 32));
        // The packed long holds an x float in its high 32 bits and a y float in its low 32 bits;
        // with x 10, y 20 and layoutDirection 5, the block must give minX 20 and minY 30 to avoid
        // the rerun.
        if (this.minX == this.layoutDirection * 2.0f + intBitsToFloat) {
            float intBitsToFloat2 = Float.intBitsToFloat((int) (this.packedBounds & 4294967295L));
            if (this.minY == this.layoutDirection * 2.0f + intBitsToFloat2) {
                return;
            }
        }
        // The reset below mirrors the first one but keeps layoutDirection, which the block may
        // have changed, before running the block again.
        float f3 = this.layoutDirection;
        this.anchorRef = null;
        this.anchorMode = 1;
        this.anchorOffset = 0.0f;
        this.minX = Float.NaN;
        this.minY = Float.NaN;
        this.spanStart = 0;
        this.spanEnd = 0;
        this.spanWeight = 0.0f;
        this.overrideRef = null;
        this.overrideAnchor = null;
        if (this.resetPivot) {
            this.pivotX = Float.NaN;
            this.pivotY = Float.NaN;
        }
        this.layoutDirection = f3;
        function1.invoke(this);
    }

    @Override // unnamed.DensityScope2
    public final float getHeight() {
        return this.height;
    }
}
