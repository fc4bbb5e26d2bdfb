/*
 * Mutable record of an owner view, an index, start and end bounds and an item list, with no
 * behaviour of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutSlot {
    public BackgroundColorView owner;
    public int index;
    public Bounds start;
    public Bounds end;
    public ArrayList items;
}
