/*
 * Mutable record holding a value together with start, end and flags integers.
 */
package unnamed;

public final class LayoutSlot2 {
    public Object value;
    public int start;
    public int end;
    public int flags;
}
