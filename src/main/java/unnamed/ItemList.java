/*
 * Wraps a single raw ArrayList in a public mutable field.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
    public ArrayList recentItems;
}
