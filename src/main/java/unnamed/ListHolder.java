package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** R8's merged Function0 over a captured list; kind 4 gives the list's size (the pager's page count). */
public final class ListHolder implements Function0 {
    public final int kind;
    public List items;

    public ListHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return items.size();
    }
}
