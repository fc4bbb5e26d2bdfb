/*
 * Contract for paged loading: loadItems takes a page index, and hasMore reports whether more
 * remain.
 */
package unnamed;

import java.util.List;

public interface PagedItemSource {
    List loadItems(Integer pageIndex);

    boolean hasMore();
}
