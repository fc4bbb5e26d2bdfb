/*
 * Holds one raw long: fromRaw wraps it, equals and hashCode use only that value, and toString
 * names three exact values, giving Invalid for anything else.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TextUnit3 {
    public long rawValue;

    public static final boolean sameRaw(long first, long second) {
        return first == second;
    }

    public static final TextUnit3 fromRaw(long value) {
        TextUnit3 textUnit = new TextUnit3();
        textUnit.rawValue = value;
        // The fence orders the rawValue write before the reference is returned and published.
        VarHandle.storeStoreFence();
        return textUnit;
    }

    @Override
    public boolean equals(Object other) {
        long v = this.rawValue;
        return other instanceof TextUnit3 && v == ((TextUnit3) other).rawValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    @Override
    public String toString() {
        long v = this.rawValue;
        if(v == 0L) {
            return "Unspecified";
        }
        // Matching is exact, so 0x100000001L prints Invalid.
        if(v == 0x100000000L) {
            return "Sp";
        }
        if(v == 0x200000000L) {
            return "Em";
        }
        return "Invalid";
    }
}
