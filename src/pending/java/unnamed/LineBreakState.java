/*
 * Mutable holder with public fields and no behaviour: lists, start and end ints, a flag and an
 * owner.
 */
package unnamed;

import java.util.List;

public final class LineBreakState {
   public List items;
   public List[] itemGroups;
   public int start;
   public int end;
   public boolean complete;
   public pq2 owner;
}
