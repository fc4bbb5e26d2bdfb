/*
 * Queues submitted commands and hands them to a delegate executor. execute wraps each command in a
 * task and adds it to tasks under lock. It starts the task through scheduleNext only when no task
 * is active; otherwise the task waits until scheduleNext polls it. scheduleNext takes the head of
 * the queue, records it as active and passes it to the delegate. An empty queue leaves active
 * null, so the next execute starts at once. tasks, lock and delegate are not set by the
 * constructor and must be assigned before use.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;

public final class SerialExecutor implements Executor {
   public ArrayDeque tasks;
   public Runnable active;
   public Object lock;
   public Executor delegate;
   public final int kind;

   /**
    * The constructor fixes kind at 0. In that branch scheduleNext casts delegate to
    * ExecutorService, so delegate must be one.
    */
   public SerialExecutor() {
      this.kind = 0;
   }

   public final void scheduleNext() {
      int kind = this.kind;
      switch (kind) {
         // This branch takes no lock itself; execute calls it while holding lock.
         case 0:
            Runnable next = (Runnable) this.tasks.poll();
            this.active = next;
            if (next != null) {
               ((ExecutorService) this.delegate).execute(next);
            }
            break;
         default:
            Object lock = this.lock;
            synchronized (lock) {
               Object polled = this.tasks.poll();
               Runnable runnable = this.active = (Runnable) polled;
               if (polled != null) {
                  this.delegate.execute(runnable);
               }

               Unit result = Unit.INSTANCE;
            }
      }
   }

   @Override
   public final void execute(Runnable command) {
      switch (this.kind) {
         case 0:
            Object lock = this.lock;
            synchronized (lock) {
               ArrayDeque tasks = this.tasks;
               // The wrapping RunnableTask captures both this executor and the command.
               RunnableTask task = new RunnableTask(7);
               task.target = this;
               task.payload = command;
               VarHandle.storeStoreFence();
               tasks.add(task);
               if (this.active == null) {
                  this.scheduleNext();
               }
            }
            break;
         default:
            // getClass() throws NullPointerException for a null command before anything is queued.
            command.getClass();
            Object lock2 = this.lock;
            synchronized (lock2) {
               ArrayDeque queue = this.tasks;
               ExecutorTask wrapped = new ExecutorTask(23);
               wrapped.command = command;
               wrapped.executor = this;
               VarHandle.storeStoreFence();
               queue.offer(wrapped);
               if (this.active == null) {
                  this.scheduleNext();
               }

               Unit result = Unit.INSTANCE;
            }
      }
   }
}
