/*
 * Value wrapper for an int font style, compared and hashed by that int alone.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FontStyle2 {
    public int style;

    public static final FontStyle2 of(int i) {
        FontStyle2 fontStyle = new FontStyle2();
        fontStyle.style = i;
        // The fence orders the style store before the new object is returned and can be published.
        VarHandle.storeStoreFence();
        return fontStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = this.style;
        if (!(obj instanceof FontStyle2)) {
            return false;
        }
        return i == ((FontStyle2) obj).style;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        int i = this.style;
        // Only 0 and 1 have names, so of(2) prints Invalid.
        if (i == 0) {
            return "Normal";
        }
        if (i == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
