/*
 * Mutable int wrapper whose equality, hash and string form depend only on value.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public int value;

    @Override
    public final boolean equals(Object obj) {
        int value = this.value;
        // A null argument or one of another type fails the instanceof check and gives false.
        return (obj instanceof AutoClearFocusBehavior) && value == ((AutoClearFocusBehavior) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return GeneralUtils.concatIntStrings(this.value, "AutoClearFocusBehavior(value=", ")");
    }
}
