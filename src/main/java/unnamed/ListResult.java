package unnamed;

import java.util.List;

/**
 * One of the three values DeferredAction2 3 hands its state: a list of items. Written from its
 * caller: the first commit has no file for it.
 */
public final class ListResult {
    public List items;
}
