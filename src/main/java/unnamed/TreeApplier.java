/*
 * Interface for building a node tree through a cursor: down and up move the cursor, and inserts,
 * moves and removals edit its children.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TreeApplier {

    void clear();

    void down(Object node);

    Object getCurrent();

    void insertBottomUp(int index, Object instance);

    void insertTopDown(int index, Object instance);

    void move(int from, int to, int count);

    void up();

    default void onEndChanges() {
    }

    /**
     * Passes getCurrent() first and obj second.
     */
    default void withCurrent(Object obj, Function2 function2) {
        function2.invoke(getCurrent(), obj);
    }

    void remove(int index, int count);
}
