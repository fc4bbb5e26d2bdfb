/*
 * Immutable value describing a run from start to end and whether it is right-to-left; equality
 * compares all three fields.
 */
package unnamed;

public final class BidiRun
{
    public final int end;
    public final boolean isRtl;
    public final int start;
    
    public BidiRun(final int start, final int end, final boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BidiRun)) {
            return false;
        }
        final BidiRun other = (BidiRun)o;
        return this.start == other.start && this.end == other.end && this.isRtl == other.isRtl;
    }
    
    /**
     * start's hash times 31 is combined with end through AtomicRef2.hashIntCombine, then isRtl's
     * hash is added.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isRtl) + AtomicRef2.hashIntCombine(this.end, Integer.hashCode(this.start) * 31, 31);
    }
    
    @Override
    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
