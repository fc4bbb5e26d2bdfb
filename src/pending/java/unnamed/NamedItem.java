/*
 * Abstract base pairing a required label, which toString also returns, with an enabled flag, an
 * owner and a lastUpdate starting at -1; subclasses supply computeValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamedItem {
    public ItemOwner owner;
    public final String label;
    public final boolean enabled;
    public long lastUpdate;

    public NamedItem(String label, boolean enabled) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.enabled = enabled;
        this.lastUpdate = -1L;
    }

    @Override
    public final String toString() {
        return this.label;
    }

    public abstract long computeValue();
}
