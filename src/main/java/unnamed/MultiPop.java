/*
 * Carries one int as a command value; equality and hash depend only on screenEntry, so equal
 * instances hash alike.
 */
package unnamed;

public final class MultiPop implements CommandExecutor {

    public int screenEntry;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MultiPop) && this.screenEntry == ((MultiPop) obj).screenEntry;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.screenEntry);
    }

    @Override
    public final String toString() {
        return GeneralUtils.concatIntStrings(this.screenEntry, "MultiPop(count=", ")");
    }
}
