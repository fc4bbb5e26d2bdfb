/*
 * Int-indexed slot array that grows on write. getSlot returns null past the end. setSlot past the
 * end copies every slot into a larger AtomicReferenceArray, sets the new slot and swaps that array
 * into the volatile field. A negative index throws from AtomicReferenceArray.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.ranges.RangesKt;

public final class ExpandingSlots
{
    private volatile AtomicReferenceArray<Object> array;

    public ExpandingSlots(int size)
    {
        this.array = new AtomicReferenceArray<>(size);
    }

    public final int size()
    {
        AtomicReferenceArray<Object> array = this.array;
        return array.length();
    }

    public final Object getSlot(int idx)
    {
        AtomicReferenceArray<Object> local = this.array;
        if (idx < local.length())
        {
            return local.get(idx);
        }
        return null;
    }

    public final void setSlot(int idx, j90 node)
    {
        AtomicReferenceArray<Object> local = this.array;
        int currentSize = local.length();
        if (idx >= currentSize)
        {
            // The new length is the larger of idx + 1 and twice the old length. For example,
            // length 4 with idx 5 gives 8, and length 4 with idx 20 gives 21.
            AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(RangesKt.coerceAtLeast(idx + 1, currentSize * 2));
            for (int i = 0; i < currentSize; i++)
            {
                newArray.set(i, local.get(i));
            }
            newArray.set(idx, node);
            this.array = newArray;
            return;
        }
        local.set(idx, node);
    }
}
