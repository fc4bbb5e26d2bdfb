/*
 * Switches the remembering list to the one saved for a scope when that scope has an entry, and
 * keeps the previous list on a stack. The scope key comes from the operation's first cursor word.
 */
package unnamed;

import java.util.ArrayList;

public final class PushScopeOperation extends LayoutNodeBase {
    public static final PushScopeOperation INSTANCE = new PushScopeOperation(0, 1, 1);

    @Override
    public final void applyLayout(SelectionCursor cursor, TreeApplier applier, DrawCanvas writer, ChangeList rememberManager, PagedItemSource errorContext) {
        ItemKey2 obj = (ItemKey2) cursor.wordEndAt(0);
        ScopeTable scopeTable = rememberManager.scopeTable;
        ScopeEntry insert;
        // With no scope table there is no entry, and nothing changes.
        if (scopeTable != null) {
            insert = (ScopeEntry) scopeTable.get(obj);
        } else {
            insert = null;
        }
        // Save the current list and switch to the one recorded for this scope
        if (insert != null) {
            ArrayList insertParent = rememberManager.listStack;
            // The stack is created on first use and reused after that.
            if (insertParent == null) {
                insertParent = new ArrayList<>();
                rememberManager.listStack = insertParent;
            }
            // The current list is pushed before the switch so it is kept; when the scope has no
            // entry, nothing is pushed.
            insertParent.add(rememberManager.rememberingList);
            rememberManager.rememberingList = insert.savedList;
        }
    }

    public PushScopeOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
