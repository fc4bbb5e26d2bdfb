/*
 * Layout step that, when the pending scopes hold an entry for the key in the cursor's first slot,
 * pops the change list's stack into current and drops that entry.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopNode extends LayoutNodeBase {
    /**
     * INSTANCE is shared and passes 0, 1, 1 to LayoutNodeBase.
     */
    public static final StackPopNode INSTANCE = new StackPopNode(0, 1, 1);

    public StackPopNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void applyLayout(SelectionCursor cursor, TreeApplier applier, DrawCanvas canvas, ChangeList changes, PagedItemSource source) {
        SpanBuffer c;
        ItemKey2 key = (ItemKey2) cursor.get(0);
        KeyedCache cache = changes.pendingScopes;
        // With no cache or no entry for the key, neither the stack nor the cache is touched.
        if (cache == null || (ScopeEntry) cache.get(key) == null) {
            return;
        }
        ArrayList arrayList = changes.stack;
        // The popped buffer replaces current only when the stack exists and the popped value is
        // non-null. The key is removed from the cache either way.
        if (arrayList != null && (c = (SpanBuffer) arrayList.remove(arrayList.size() - 1)) != null) {
            changes.current = c;
        }
        cache.remove(key);
    }
}
