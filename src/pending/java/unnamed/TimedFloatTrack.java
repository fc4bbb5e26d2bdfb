/*
 * A density scope over an owner node that also edits the owner's override table. The table keeps
 * three parallel arrays: keys in view, float values in cache and byte states in backgroundTint,
 * with styleResId as the used length. setOverrideValue appends, updates or re-marks an entry and
 * grows all three arrays together.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class TimedFloatTrack implements DensityScope2 {

    public final LayoutNode2 owner;
    public long startTime;
    public long timeLimit;

    public boolean changed;

    public TimedFloatTrack(LayoutNode2 iOwner) {
        this.owner = iOwner;
        this.timeLimit = 9223372034707292159L;
        this.startTime = 0L;
    }

    public final void setOverrideValue(KeyPoint key, float value) {
        LayoutNode2 owner = this.owner;
        TextViewHelper tm = owner.overrideTable;
        if (tm == null) {
            tm = new TextViewHelper();
            owner.overrideTable = tm;
        }
        KeyPoint[] keyArr = (KeyPoint[]) tm.view;
        // Searches linearly using equals; a missing key is appended at the end with state 3.
        int iIndexOf = ArraysKt.indexOf(keyArr, key);
        if (iIndexOf < 0) {
            int size = tm.styleResId;
            // The arrays are full when the count reaches capacity. Doubling keeps all three the
            // same length, so for example 4 slots grow to 8.
            if (size == keyArr.length) {
                // Grow the parallel key, value and state arrays together
                int newCap = size * 2;
                tm.view = Arrays.copyOf(keyArr, newCap);
                tm.cache = Arrays.copyOf((float[]) tm.cache, newCap);
                tm.backgroundTint = Arrays.copyOf((byte[]) tm.backgroundTint, newCap);
            }
            KeyPoint[] target = (KeyPoint[]) tm.view;
            target[size] = key;
            ((byte[]) tm.backgroundTint)[size] = (byte) 3;
            ((float[]) tm.cache)[size] = value;
            tm.styleResId++;
            return;
        }
        float[] values = (float[]) tm.cache;
        // A new value for an existing key is stored with state 1. An equal value only turns state
        // 2 into 0 and leaves any other state unchanged.
        if (values[iIndexOf] != value) {
            values[iIndexOf] = value;
            ((byte[]) tm.backgroundTint)[iIndexOf] = (byte) 1;
            return;
        }
        byte[] modes = (byte[]) tm.backgroundTint;
        if (modes[iIndexOf] == 2) {
            modes[iIndexOf] = 0;
        }
    }

    @Override
    public final float getDensity() {
        return this.owner.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.owner.getFontScale();
    }
}
