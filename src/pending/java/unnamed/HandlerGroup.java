/*
 * Holds handler entries, offers each event to all of them in index order, and drops entries whose
 * frame count has reached zero.
 */
package unnamed;

public class HandlerGroup {
  public final SpanBuffer handlers = new SpanBuffer(new HandlerEntry[16]);
  public final IndexedNode buffer = new IndexedNode(10);

  public boolean dispatch(EventContext context, VectorTransform transform, DispatchFrame frame, boolean inBounds) {
    SpanBuffer handlers = this.handlers;
    Object[] items = handlers.items;
    int size = handlers.size;
    boolean handled = false;

    // every handler is dispatched to, even after one has handled the event
    for (int index = 0; index < size; index++) {
      HandlerEntry entry = (HandlerEntry) items[index];
      // handle() sits to the left of ||, so it is never short-circuited, and any true result makes
      // dispatch return true.
      if (entry.handle(context, transform, frame, inBounds) || handled) {
        handled = true;
      }
    }

    return handled;
  }

  public void removeFinished(DispatchFrame frame) {
    SpanBuffer handlers = this.handlers;

    // Walking from the end means removeAt never shifts an entry that is still to be checked.
    for (int index = handlers.size - 1; -1 < index; index--) {
      HandlerEntry entry = (HandlerEntry) handlers.items[index];
      if (entry.frame.count == 0) {
        handlers.removeAt(index);
      }
    }
  }
}
