/*
 * Turns a SlotLayout's keyframe cache into a CurveInterpolator. provide scans each occupied slot
 * of the cache's hash table and records its hash as a frame key. It maps that frame to a spec
 * holding the entry's value, converted by scope.toVector, and its easing. It then adds frames 0
 * and count when isEmptySlot is false for them, passes the keys to ArraysShims.G, and returns an
 * interpolator whose spline buffers start as shared empty defaults.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.collections.ArraysKt;

public final class SlotLayoutBuilder implements ValueResolver {
    public SlotLayout layout;

    @Override
    public final CurveInterpolator provide(ValueConverter scope) {
        SlotLayout source = this.layout;
        LineCache cache = source.cache;
        // Leaves two spare slots for the keys 0 and count that are added after the scan.
        int capacity = cache.size + 2;
        KeyList keys = new KeyList(capacity);
        ColorTransformMap values = new ColorTransformMap(cache.size);
        int[] hashes = cache.hashes;
        Object[] entries = cache.entries;
        long[] control = cache.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long bits = control[group];
                // Skips a group whose eight control bytes all have the high bit set and bit 0
                // clear, since none of them is occupied.
                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                    // The count is 8 for every group before lastGroup, where ~(group - lastGroup)
                    // >>> 31 is 0, and 7 for the last group, where it is 1.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int s = 0; s < slots; s++) {
                        if ((0xffL & bits) < 128L) {
                            // Occupied bytes have the high bit clear; group 2, slot 3 maps to
                            // index 19.
                            int index = (group << 3) + s;
                            int hash = hashes[index];
                            KeyframeEntry entry = (KeyframeEntry) entries[index];
                            keys.add(hash);
                            int frame = hash;
                            AnimVector value = (AnimVector) scope.toVector.invoke(entry.value);
                            EasingFunction easing = entry.easing;
                            KeyframeSpecElementInfo spec = new KeyframeSpecElementInfo();
                            spec.vectorValue = value;
                            spec.easing = easing;
                            VarHandle.storeStoreFence();
                            values.put(frame, spec);
                        }
                        bits >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        if (!cache.isEmptySlot(0)) {
            // inserts key 0 at the front
            int insertAt = keys.size;
            if (insertAt < 0) {
                Preconditions2.failIndex("Index must be between 0 and size");
                return null;
            }
            keys.ensureCapacity(insertAt + 1);
            int[] shifted = keys.array;
            int count = keys.size;
            if (count != 0) {
                // Moves the count existing keys one place right, so [5, 9] becomes [0, 5, 9] once
                // slot 0 is written.
                ArraysKt.copyInto(shifted, shifted, 1, 0, count);
            }
            shifted[0] = 0;
            keys.size++;
        }
        if (!cache.isEmptySlot(source.count)) {
            keys.add(source.count);
        }
        int size = keys.size;
        if (size != 0) {
            int[] array = keys.array;
            ArraysShims.G(size, array);
        }
        CurveInterpolator interpolator = new CurveInterpolator();
        interpolator.keyframes = keys;
        interpolator.entryMap = values;
        interpolator.frameCount = source.count;
        interpolator.defaultEasing = EasingDefaults.DEFAULT;
        interpolator.segmentIndices = SplineDefaults.emptyIndices;
        float[] fArr = SplineDefaults.emptyFloats;
        interpolator.segmentTimes = fArr;
        interpolator.tangentBuffer = fArr;
        interpolator.valueBuffer = fArr;
        interpolator.splineCurve = SplineDefaults.emptySpline;
        VarHandle.storeStoreFence();
        return interpolator;
    }
}
