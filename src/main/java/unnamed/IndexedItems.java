/*
 * Mutable pair of an int index and a list of CatalogEntry items.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedItems {
    public int index;
    public ArrayList<CatalogEntry> items;
}
