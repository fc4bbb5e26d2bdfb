package unnamed;

public final class WaiterNode {
   /**
    * This is built through the constructor that registers no thread.
    */
   public static final WaiterNode EMPTY = new WaiterNode(0);
   public volatile Thread thread;
   public volatile WaiterNode next;

   /**
    * Registers the calling thread in the shared queue.
    */
   public WaiterNode() {
      ConcurrencyHolder.queue.enqueue(this, Thread.currentThread());
   }

   // Creates a node without registering the current thread.
   public WaiterNode(int ignored) {
   }
}
