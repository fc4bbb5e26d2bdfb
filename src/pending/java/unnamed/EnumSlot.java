/*
 * Enum-style constant that hands its name and index to EnumBase.
 */
package unnamed;

public final class EnumSlot extends EnumBase {
    public EnumSlot(String string, int index) {
        super(string, index);
    }
}
